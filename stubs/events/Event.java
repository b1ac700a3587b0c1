// Stands in for Google data transport's Event: a payload to send, with its priority.
package events;

public final class Event<T> {
    public final T payload;
    public final Priority priority;

    public Event(T payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
