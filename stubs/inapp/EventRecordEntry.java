// Stands in for Firebase In-App Messaging's rate-limit counter: when counting started.
package inapp;

public final class EventRecordEntry {
    private final long timestamp;

    public EventRecordEntry(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
