package app.premium;

import android.content.Context;

import com.solnerix.crispylib.MyFirebaseMessagingService;

/**
 * The daily notice: records when it was last given (prefs "Main", "LastNotiTimeA", which the
 * activity checks to give it at most once a day) and posts it where notifications are allowed.
 */
public final class NotificationTimeTask extends Thread {
    public final Context context;
    public final String text;

    public NotificationTimeTask(PremiumActivity controller) {
        this.context = controller.requireActivity().getApplicationContext();
        this.text = controller.appVersionLabel;
    }

    @Override
    public void run() {
        context.getSharedPreferences("Main", 0).edit().putLong("LastNotiTimeA", System.currentTimeMillis()).apply();
        if (ControllerBase.notificationsAllowed) {
            MyFirebaseMessagingService.showNotification(context, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), text);
        }
    }
}
