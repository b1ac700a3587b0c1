// Stands in for AndroidX core's API-23 helper for shouldShowRequestPermissionRationale (shrunk name F.b_2).
package F;

import android.app.Activity;

public final class b_2 {
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
