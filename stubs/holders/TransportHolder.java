// Stands in for Firebase In-App Messaging's holder of the data-transport Transport its events go out on.
package holders;

import events.Transport;

public final class TransportHolder {
    public final Transport transport;

    public TransportHolder(Transport transport) {
        this.transport = transport;
    }
}
