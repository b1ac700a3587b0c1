// Stand-in for WorkManager's delayed-work tracker: hands due work to its scheduler.
package app.scheduler;

import app.workspec.WorkEntry;

public final class WorkDelayer {
    public static String TAG = "DelayedWorkTracker";
    public final Scheduler scheduler;

    public WorkDelayer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkEntry... specs);
    }
}
