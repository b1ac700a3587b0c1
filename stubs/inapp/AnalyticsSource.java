// Stands in for Firebase In-App Messaging's analytics events source.
package inapp;

import connector.Connector;
import deferred.Provider;

public final class AnalyticsSource {
    /** Registers the listener once the analytics connector is available. */
    public static final class Registrar {
        public void register(AnalyticsEventListener listener, Provider provider) {
            ((Connector) provider.get()).addListener(listener);
        }
    }
}
