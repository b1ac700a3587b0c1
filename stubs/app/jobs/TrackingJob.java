// Stand-in for the coroutine job that tracks one spec's constraints (WorkManager).
package app.jobs;

import app.workspec.WorkEntry;

public final class TrackingJob {
    public final WorkEntry spec;

    public TrackingJob(WorkEntry spec) {
        this.spec = spec;
    }
}
