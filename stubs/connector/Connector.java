// Stands in for Firebase Analytics' connector: listeners registered here hear analytics events.
package connector;

public interface Connector {
    void addListener(Listener listener);

    interface Listener {
        void onEvent(String name);
    }
}
