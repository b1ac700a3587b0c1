// Stand-in for the coroutine job that tracks one spec's constraints (WorkManager).
package app.jobs;

import app.workspec.WorkEntry;

import java.util.concurrent.Executor;

public final class TrackingJob {
    public final WorkEntry spec;
    public final Executor dispatcher;

    public TrackingJob(WorkEntry spec, Executor dispatcher) {
        this.spec = spec;
        this.dispatcher = dispatcher;
    }
}
