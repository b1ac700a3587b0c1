// Stands in for Firebase Analytics' connector, where listeners for analytics events are registered.
package connector;

public interface Connector {
    void addListener(Listener listener);

    // No analytics events are sent here, so a listener declares nothing.
    interface Listener {
    }
}
