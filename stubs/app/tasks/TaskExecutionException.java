// Stand-in for Play services Tasks' runtime-execution exception; the code only catches it.
package app.tasks;

public final class TaskExecutionException extends RuntimeException {
}
