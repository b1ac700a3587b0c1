// Stand-in for WorkManager's system foreground dispatcher: running specs, and the specs and jobs it tracks by key.
package androidx.work.impl.foreground;

import app.constraints.Tracking;
import app.jobs.TrackingJob;
import app.workspec.WorkEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class a_2 implements Tracking.Listener {
    public final Manager z = new Manager();
    public final Object B_3 = new Object();
    public final Map<Object, WorkEntry> E = new HashMap<>();
    public final Map<Object, TrackingJob> F = new HashMap<>();
    public final Tracking G = new Tracking();
    public final TaskExecutor A = new TaskExecutor();

    public static final class Manager {
        public final Registry registry = new Registry();
    }

    /** The specs of running work by id. */
    public static final class Registry {
        public final Map<String, WorkEntry> running = new HashMap<>();

        public WorkEntry find(String id) {
            return running.get(id);
        }
    }

    public static final class TaskExecutor {
        // Tracking runs on the thread that reports a change.
        public Executor dispatcher() {
            return Runnable::run;
        }
    }
}
