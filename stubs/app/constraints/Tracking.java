// Stand-in for WorkManager's constraints tracker and its listen function.
package app.constraints;

import app.jobs.TrackingJob;
import app.workspec.WorkEntry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class Tracking {
    /** Who is told when a spec's constraints change, by spec id. */
    public final Map<String, Listener> listeners = new HashMap<>();

    public interface Listener {
    }

    public static TrackingJob listen(Tracking tracker, WorkEntry spec, Executor dispatcher, Listener listener) {
        tracker.listeners.put(spec.id, listener);
        return new TrackingJob(spec);
    }
}
