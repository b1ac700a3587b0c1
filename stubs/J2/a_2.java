// Stands in for UMP's UserMessagingPlatform component: the process-wide consent information and its requester.
package J2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class a_2 {
    private static a_2 instance;

    /** Runs info updates. They need no network here, so they run on the main looper, where UMP calls back. */
    public final Executor c = task -> new Handler(Looper.getMainLooper()).post(task);
    private final consent.ConsentState information = new consent.ConsentState();

    private a_2() {
        information.b = this;
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public consent.ConsentState b() {
        return information;
    }
}
