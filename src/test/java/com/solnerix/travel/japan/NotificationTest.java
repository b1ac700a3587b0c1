package com.solnerix.travel.japan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.premium.ControllerBase;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void assertOpensTheApp(Notification notification) {
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(JapanActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void withoutThePermissionTheAppAsksAndAGrantAllowsNotifications() {
        JapanActivity activity = JapanActivityTest.launch();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{PERMISSION}, request.requestedPermissions);
        assertFalse(ControllerBase.notificationsAllowed);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(ControllerBase.notificationsAllowed);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ControllerBase.notificationsAllowed);
    }

    @Test
    public void withThePermissionNotificationsAreAllowedAtOnce() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        JapanActivity activity = JapanActivityTest.launch();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(ControllerBase.notificationsAllowed);
    }

    @Test
    public void leavingGivesTheDailyNoticeOnlyAfterADay() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Main", 0);
        long hourAgo = System.currentTimeMillis() - 3600_000L;
        prefs.edit().putLong("LastNotiTimeA", hourAgo).commit();
        JapanActivityTest.start().pause().stop().destroy();
        Thread.sleep(300);
        assertEquals(hourAgo, prefs.getLong("LastNotiTimeA", 0));
        assertEquals(0, shadowOf(notifications()).size());

        prefs.edit().putLong("LastNotiTimeA", System.currentTimeMillis() - 25 * 3600_000L).commit();
        ActivityController<JapanActivity> launched = JapanActivityTest.start();
        launched.pause().stop().destroy();
        for (int i = 0; i < 50 && shadowOf(notifications()).size() == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue(prefs.getLong("LastNotiTimeA", 0) > hourAgo);
        Notification notice = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals(launched.get().getController().appVersionLabel, notice.extras.getString(Notification.EXTRA_TEXT));
        assertOpensTheApp(notice);
    }

    @Test
    public void aMessageBecomesANotificationThatOpensTheApp() {
        JapanActivityTest.launch();
        Intent message = new Intent().putExtra("title", "Cherry blossoms").putExtra("body", "Forecast for Kyoto");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        Notification notice = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Cherry blossoms", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Forecast for Kyoto", notice.extras.getString(Notification.EXTRA_TEXT));
        assertOpensTheApp(notice);
    }
}
