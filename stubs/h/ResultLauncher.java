// Stands in for AndroidX ActivityResultLauncher (returned by j.e_2.p).
package h;

import android.app.Activity;

/**
 * No unregister or launch options here, unlike AndroidX's launcher.
 */
public final class ResultLauncher {
    private final Activity activity;
    private final int requestCode;
    private final ResultContract contract;
    public final ResultListener callback;

    public ResultLauncher(Activity activity, int requestCode, ResultContract contract, ResultListener callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void I(Object input) {
        contract.launch(activity, input, requestCode);
    }
}
