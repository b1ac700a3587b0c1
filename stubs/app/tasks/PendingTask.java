// Stand-in for Play services Tasks' Task: an outcome set once, and listeners called on their runner when it is.
package app.tasks;

import app.executors.TaskRunner;

import java.util.ArrayList;
import java.util.List;

public class PendingTask {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface CancelListener {
        void onCanceled();
    }

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public synchronized Exception getException() {
        return exception;
    }

    public PendingTask addSuccessListener(TaskRunner runner, SuccessListener l) {
        return whenDone(runner, () -> {
            if (exception == null && !canceled) l.onSuccess(result);
        });
    }

    public PendingTask addFailureListener(TaskRunner runner, FailureListener l) {
        return whenDone(runner, () -> {
            if (exception != null) l.onFailure(exception);
        });
    }

    public PendingTask addCancelListener(TaskRunner runner, CancelListener l) {
        return whenDone(runner, () -> {
            if (canceled) l.onCanceled();
        });
    }

    private PendingTask whenDone(TaskRunner runner, Runnable call) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> runner.execute(call));
                return this;
            }
        }
        runner.execute(call);
        return this;
    }

    protected void complete(Object result, Exception exception, boolean canceled) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable call : calls) call.run();
    }
}
