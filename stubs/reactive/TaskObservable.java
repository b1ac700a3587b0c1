// Stands in for the reactive wrapper of a Firebase In-App Messaging storage task.
package reactive;

import inapp.MessageTask;
import rx.Action;

public final class TaskObservable {
    private final MessageTask task;

    public TaskObservable(MessageTask task) {
        this.task = task;
    }

    /** Runs the task, then the completion action; gives the task's result. */
    public Object subscribe(Action onComplete) {
        Object result = task.call();
        onComplete.run();
        return result;
    }
}
