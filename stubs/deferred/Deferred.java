// Stands in for Firebase components' Deferred.
package deferred;

public interface Deferred {
    /** Called with the provider once the deferred component is available. */
    interface Handler {
        void handle(Provider provider);
    }
}
