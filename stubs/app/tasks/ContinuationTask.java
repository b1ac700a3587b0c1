// Stand-in for Play services Tasks' completion listeners. As continueWithTask's listener, primary is the TaskStep
// and secondary the ResultTask it completes; as a failure listener, primary is the lock and secondary the listener.
package app.tasks;

public final class ContinuationTask implements PendingTask.SuccessListener, FailureListener, PendingTask.CancelListener {
    public final Object primary;
    public final Object secondary;

    public ContinuationTask(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public void fail(Exception e) {
        ((ResultTask) secondary).setException(e);
    }

    @Override
    public void onSuccess(Object result) {
        ((ResultTask) secondary).setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        fail(e);
    }

    @Override
    public void onCanceled() {
        ((ResultTask) secondary).cancel();
    }
}
