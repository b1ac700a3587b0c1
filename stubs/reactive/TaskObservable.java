// Stands in for the reactive wrapper of a Firebase In-App Messaging storage task.
package reactive;

import inapp.MessageTask;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;

public final class TaskObservable {
    private final MessageTask task;

    public TaskObservable(MessageTask task) {
        this.task = task;
    }

    /** Runs the task, then the completion action; gives the task's result. */
    public Object subscribe(Action onComplete) {
        Object result = task.call();
        try {
            onComplete.run();
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
        return result;
    }
}
