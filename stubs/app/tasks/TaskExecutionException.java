// Stand-in for Play services Tasks' runtime-execution exception, wrapping a continuation's failure.
package app.tasks;

public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
