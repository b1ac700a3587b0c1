// Stand-in for the UMP SDK's thread holders: the main-thread handler and the background worker.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class Threads {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static WorkerExecutor worker = new WorkerExecutor();
}
