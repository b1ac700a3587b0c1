// Stands in for Google data transport's PersistedEvent implementation.
package persistence;

import transport.InternalEvent;
import transport.TransportRequest;

/**
 * Compares by identity, unlike the AutoValue class, which compares its fields.
 */
public final class EventRecord extends StoredEvent {
    private final long id;
    private final TransportRequest context;
    private final InternalEvent event;

    public EventRecord(long id, TransportRequest context, InternalEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportRequest getContext() {
        return context;
    }

    @Override
    public InternalEvent getEvent() {
        return event;
    }
}
