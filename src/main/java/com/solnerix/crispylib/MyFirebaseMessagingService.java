package com.solnerix.crispylib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Turns a message into a notification that opens the app's activity.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL = "notices";

    /** The activity a notification opens; the app sets it when it starts, else the launch activity opens. */
    public static Class<?> activityClass;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String title = message.getData().get("title");
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // In a new process the app has not set activityClass yet: open its launch activity.
        Intent intent = (activityClass != null ? new Intent(this, activityClass)
                : getPackageManager().getLaunchIntentForPackage(getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent open = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        manager.notify(1, builder.setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title)
                .setContentText(message.getData().get("body")).setContentIntent(open).setAutoCancel(true).build());
    }
}
