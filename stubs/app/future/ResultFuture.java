// Stand-in for AndroidX's settable future as WorkManager uses it: settled once.
package app.future;

import app.concurrent.PendingResult;

public final class ResultFuture {
    /** Null while pending; then the future it follows, the failure, or a Cancellation. */
    public Object state;

    public static final class Cancellation {
    }

    public boolean setFuture(PendingResult future) {
        return settle(future);
    }

    public boolean setException(Throwable error) {
        return settle(error);
    }

    private synchronized boolean settle(Object outcome) {
        if (state != null) return false;
        state = outcome;
        return true;
    }
}
