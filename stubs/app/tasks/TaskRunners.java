// Stand-in for Play services Tasks' executors.
package app.tasks;

import app.executors.TaskRunner;

public final class TaskRunners {
    /** Runs on the thread that completes the task. */
    public static TaskRunner direct = Runnable::run;
}
