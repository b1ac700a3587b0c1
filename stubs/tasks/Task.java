// Stands in for Play services Tasks' Task (readable name; Y2.i_2 is the shrunk name, a subclass): a result that completes once and then runs its listeners and continuations.
package tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class Task {
    // Completion listeners scoped to an activity run on the main thread.
    private static final Executor MAIN = new Y2.s_2();

    private boolean done;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public final void setResult(Object value) {
        finish(value, null);
    }

    public final void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        ArrayList<Runnable> run;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            exception = e;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    // Runs action on executor once the task is complete (at once if it already is).
    private void whenDone(Executor executor, Runnable action) {
        synchronized (this) {
            if (!done) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    // Completes this task as source completes.
    private void follow(Task source) {
        source.whenDone(Z3.m_2.INSTANCE, () -> finish(source.result, source.exception));
    }

    public final synchronized boolean isSuccessful() {
        return done && exception == null;
    }

    public final boolean n() {
        return isSuccessful();
    }

    public final synchronized Exception i() {
        return exception;
    }

    public final synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    // Every task is a TaskImpl, so this is always a Y2.i_2.
    private Y2.i_2 self() {
        return (Y2.i_2) this;
    }

    // continueWithTask: the continuation sees the finished task and returns the task to follow.
    public final Task h(Executor executor, Y2.a_2 continuation) {
        Task next = new TaskImpl();
        whenDone(executor, () -> {
            try {
                next.follow((Task) continuation.k(self()));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    // onSuccessTask: a failure passes straight on; a success goes through the continuation.
    public final Task o(Executor executor, Y2.h_2 continuation) {
        Task next = new TaskImpl();
        whenDone(executor, () -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                next.follow(continuation.i(result));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    // The activity only picks the main thread here; the listener is not dropped when it stops.
    public final Task c(Activity activity, Y2.d_2 listener) {
        whenDone(MAIN, () -> listener.h(self()));
        return this;
    }

    public final Task addSuccessListener(Executor executor, SuccessListener listener) {
        whenDone(executor, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
