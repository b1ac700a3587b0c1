// Stand-in for WorkManager's worker wrapper: a work spec, its worker and the work's result.
package app.workrunner;

import app.concurrent.PendingResult;
import app.future.ResultFuture;
import app.workspec.WorkEntry;

public final class WorkRunner {
    public static String TAG = "WorkerWrapper";
    public final ResultFuture result = new ResultFuture();
    public final WorkEntry entry;
    public final Worker worker;

    public WorkRunner(WorkEntry entry, Worker worker) {
        this.entry = entry;
        this.worker = worker;
    }

    public interface Worker {
        PendingResult startWork();
    }
}
