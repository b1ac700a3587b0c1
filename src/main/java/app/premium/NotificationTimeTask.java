package app.premium;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solnerix.crispylib.MyFirebaseMessagingService;

/**
 * Schedules the daily notice: records when it was scheduled (prefs "Main", "LastNotiTimeA", which
 * the activity checks so that it is scheduled at most once a day) and, where notifications are
 * allowed, has the messaging service post it a day later.
 */
public final class NotificationTimeTask extends Thread {
    private static final long DAY = 86400000L;

    public final Context context;
    public final String text;

    public NotificationTimeTask(PremiumActivity controller) {
        this.context = controller.requireActivity().getApplicationContext();
        this.text = controller.appVersionLabel;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        context.getSharedPreferences("Main", Context.MODE_PRIVATE).edit().putLong("LastNotiTimeA", now).apply();
        if (ControllerBase.notificationsAllowed) {
            Intent notice = new Intent(context, MyFirebaseMessagingService.class)
                    .putExtra("title", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                    .putExtra("body", text);
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarms.set(AlarmManager.RTC, now + DAY, PendingIntent.getService(context, 0, notice, PendingIntent.FLAG_IMMUTABLE));
        }
    }
}
