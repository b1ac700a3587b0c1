// Stand-in for Play services Tasks' continuation that returns the next task.
package app.tasks;

public interface TaskStep {
    Object apply(PendingTask completed) throws Exception;
}
