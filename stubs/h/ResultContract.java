// Stands in for AndroidX ActivityResultContract: how a launcher's input is sent out.
package h;

import android.app.Activity;

public interface ResultContract {
    void launch(Activity activity, Object input, int requestCode);
}
