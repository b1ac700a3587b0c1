// Stands in for Google data transport's Uploader; only its event store is used.
package scheduling;

import persistence.EventQuery;

public final class Uploader {
    public final EventQuery eventStore;

    public Uploader(EventQuery eventStore) {
        this.eventStore = eventStore;
    }
}
