// Stand-in for Guava's ListenableFuture as WorkManager uses it.
package app.concurrent;

public interface PendingResult {
    /** Waits for the outcome; a failure is thrown. */
    Object get() throws Exception;
}
