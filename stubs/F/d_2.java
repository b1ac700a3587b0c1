// Stands in for AndroidX core's API-32 helper for shouldShowRequestPermissionRationale (shrunk name F.d_2).
package F;

import android.app.Activity;

public final class d_2 {
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
