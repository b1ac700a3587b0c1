// Stands in for Firebase In-App Messaging's logger: hands on to android.util.Log.
package k5;

import android.util.Log;

public final class c_2 {
    private static final String TAG = "InAppMessaging";

    public static void l(String message) {
        Log.d(TAG, message);
    }

    public static void n(String message) {
        Log.w(TAG, message);
    }
}
