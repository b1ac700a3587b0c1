/*
 * Robolectric tests of the notification permission request and of the reminder scheduled when the
 * activity is destroyed. Launch asks for POST_NOTIFICATIONS unless it is already granted, and the
 * result handler sets the static ControllerBase.notificationsAllowed flag. On destroy the app
 * reads LastNotiTimeA from the Main preferences. When that time is old enough, it records a new
 * time and sets an alarm one day past it; an hour old is not enough and 25 hours is. The messaging
 * service turns that alarm's intent into a notification that opens JapanActivity.
 */
package com.solnerix.travel.japan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.solnerix.crispylib.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import app.premium.ControllerBase;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Compared against the permission array the activity passes when it asks.
     */
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void withoutThePermissionTheAppAsksAndAGrantAllowsNotifications() {
        JapanActivity activity = JapanActivityTest.launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{PERMISSION}, request.requestedPermissions);
        assertFalse(ControllerBase.notificationsAllowed);
        // A denial leaves the flag false. Only a later grant for the same request code sets it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(ControllerBase.notificationsAllowed);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ControllerBase.notificationsAllowed);
    }

    @Test
    public void withThePermissionNotificationsAreAllowedAtOnce() {
        // Granting before launch means the activity finds the permission already held and makes no
        // request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        JapanActivity activity = JapanActivityTest.launch();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(ControllerBase.notificationsAllowed);
    }

    @Test
    public void leavingSchedulesTheDailyNoticeOnlyAfterADayAndItOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSION);
        SharedPreferences prefs = app.getSharedPreferences("Main", 0);
        // An hour before now, which is too recent for a reminder.
        long hourAgo = System.currentTimeMillis() - 3600_000L;
        prefs.edit().putLong("LastNotiTimeA", hourAgo).commit();
        // Runs the whole lifecycle to destroy. The sleep and idle give background work time to
        // finish before the checks that nothing changed.
        JapanActivityTest.start().pause().stop().destroy();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // The stored time is unchanged and, below, no alarm is set, so a one-hour-old time
        // schedules nothing.
        assertEquals(hourAgo, prefs.getLong("LastNotiTimeA", 0));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());

        // Twenty-five hours back is old enough to schedule the reminder.
        prefs.edit().putLong("LastNotiTimeA", System.currentTimeMillis() - 25 * 3600_000L).commit();
        ActivityController<JapanActivity> launched = JapanActivityTest.start();
        launched.pause().stop().destroy();
        // Polls up to 50 times at 50 ms each, about 2.5 seconds, for the alarm to appear.
        for (int i = 0; i < 50 && shadowOf(alarms).peekNextScheduledAlarm() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        long recorded = prefs.getLong("LastNotiTimeA", 0);
        assertTrue(recorded > hourAgo);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // The alarm fires exactly 86400000 ms after the newly recorded time. For example, a time T
        // recorded on destroy gives a trigger at T + 86400000.
        assertEquals(recorded + 86400000L, alarm.getTriggerAtMs());
        // A day later, in a new process where no activity has set activityClass, the messaging service
        // turns it into a notification that opens the app.
        Intent notice = shadowOf(alarm.operation).getSavedIntent();
        MyFirebaseMessagingService.activityClass = null;
        // Starting the service with flags 0 and start id 1 delivers the saved alarm intent, as the
        // alarm going off would.
        Robolectric.buildService(MyFirebaseMessagingService.class, notice).create().startCommand(0, 1);
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Japan Travel", notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification text matches appVersionLabel from the controller of the launch that
        // scheduled it.
        assertEquals(launched.get().getController().appVersionLabel, notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(JapanActivity.class.getName(), open.getComponent().getClassName());
    }
}
