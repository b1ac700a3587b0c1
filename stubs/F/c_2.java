// Stands in for AndroidX core's API-31 helper for shouldShowRequestPermissionRationale (shrunk name F.c_2).
package F;

import android.app.Activity;

public final class c_2 {
    public static boolean b(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
