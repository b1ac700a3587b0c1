// Stands in for AndroidX ActivityResultContracts.RequestPermission (shrunk name h.c_2).
package h;

import android.app.Activity;

public final class c_2 implements ResultContract {
    @Override
    public void launch(Activity activity, Object input, int requestCode) {
        activity.requestPermissions(new String[]{(String) input}, requestCode);
    }
}
