// Stands in for Google data transport's Event: a payload to send (the priority is not used here).
package events;

public final class Event<T> {
    public final T payload;

    public Event(T payload, Priority priority) {
        this.payload = payload;
    }
}
