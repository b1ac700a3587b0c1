// Stand-in for the Mobile Ads SDK's logger; writes to android.util.Log under tag "Ads".
package app.adlog;

import android.util.Log;

public final class AdLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void warning(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
