// Stand-in for the Mobile Ads SDK's trace logger.
package app.adprefs;

import android.util.Log;

public final class AdTrace {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message + t, t);
    }
}
