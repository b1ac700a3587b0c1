// Stand-in for Play services Tasks' task completion source: the task its owner completes.
package app.tasks;

public final class ResultTask extends PendingTask {
    public void setResult(Object result) {
        complete(result, null, false);
    }

    public void setException(Exception e) {
        complete(null, e, false);
    }

    public void cancel() {
        complete(null, null, true);
    }
}
