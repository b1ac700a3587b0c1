// Stands in for Google data transport's SynchronizationGuard.
package sync;

public interface Guard {
    /** Work run while the store is held. */
    interface CriticalSection {
        Object execute();
    }
}
