// Stands in for Google data transport's PersistedEvent: an event read back from the store.
package persistence;

import transport.InternalEvent;
import transport.TransportRequest;

public abstract class StoredEvent {
    public abstract long getId();

    public abstract TransportRequest getContext();

    public abstract InternalEvent getEvent();
}
