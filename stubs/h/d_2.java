// Stands in for AndroidX ActivityResultContracts.StartActivityForResult (shrunk name h.d_2).
package h;

import android.app.Activity;
import android.content.Intent;

public final class d_2 implements ResultContract {
    @Override
    public void launch(Activity activity, Object input, int requestCode) {
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
