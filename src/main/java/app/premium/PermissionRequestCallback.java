/*
 * Receives the launcher's result as an Object. Only a Boolean true sets the shared notification
 * flag; a denial or any other value leaves it as it was.
 */
package app.premium;

/**
 * Gets the answer to the notification permission request.
 */
public final class PermissionRequestCallback implements h.ResultListener {
    public final PremiumActivity controller;

    public PermissionRequestCallback(PremiumActivity controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResult(Object result) {
        if (Boolean.TRUE.equals(result)) {
            ControllerBase.onNotificationsAllowed();
        }
    }
}
