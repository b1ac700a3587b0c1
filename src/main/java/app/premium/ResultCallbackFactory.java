/*
 * Ignores the launcher's result value and asks the system directly, so the flag follows the
 * permission's actual state.
 */
package app.premium;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Result of the notification launcher: kind 0 checks, on return, whether notifications may now be
 * posted.
 */
public final class ResultCallbackFactory implements h.ResultListener {
    public final int kind;
    public final PremiumActivity controller;

    public ResultCallbackFactory(int kind, PremiumActivity controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onActivityResult(Object result) {
        // Below API 33 there is no runtime notification permission, so returning alone sets the
        // flag. From 33 on, POST_NOTIFICATIONS must also be granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || controller.requireActivity().checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            ControllerBase.onNotificationsAllowed();
        }
    }
}
