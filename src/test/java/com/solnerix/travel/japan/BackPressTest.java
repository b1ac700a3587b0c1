/*
 * Robolectric tests of what the back button does on each screen. From the plan screen it returns
 * to the main frame. On the main frame it either shows an ending-ad panel, whose parts appear on
 * timers, or only asks for a second press through a toast. Timed steps run by idling the main
 * looper for a set duration, so the order and length of those idles decide what each assertion
 * sees.
 */
package com.solnerix.travel.japan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BackPressTest {
    private static int visibility(JapanActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void fromThePlanScreenReturnsToTheMainFrame() {
        JapanActivity activity = JapanActivityTest.launch();
        // Opening the plan screen first gives the back press a screen other than the main frame to
        // leave.
        activity.findViewById(R.id.btn_remove_ads).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.plan_frame));
        activity.onBackPressed();
        assertEquals(View.VISIBLE, visibility(activity, R.id.main_frame));
        assertEquals(View.GONE, visibility(activity, R.id.plan_frame));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onTheMainFrameShowsTheEndingAdPanelThenLeaves() {
        JapanActivity activity = JapanActivityTest.launch();
        activity.onBackPressed();
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_ad_free));
        // The video button starts INVISIBLE, keeping its space, and shows only after the looper
        // has run 800 ms.
        assertEquals(View.INVISIBLE, visibility(activity, R.id.btn_ad_video));
        LinearLayout inline = activity.findViewById(R.id.ll_ad_inline);
        assertEquals(activity.getController().inlineAdView, inline.getChildAt(0));
        // Advancing 800 ms runs the delayed tasks queued by the press. The button, the fab and the
        // loaded inline ad are checked only after that.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, visibility(activity, R.id.btn_ad_video));
        assertEquals(View.VISIBLE, visibility(activity, R.id.fab));
        // The inline ending ad loaded once, at the non-compact size, and its progress went away.
        float density = activity.getResources().getDisplayMetrics().density;
        // Outside compact mode the inline ad is 500 dp wide, against 300 dp in compact mode. At
        // density 1.0 that is 500 pixels.
        assertEquals(Math.round(500 * density), activity.getController().inlineAdView.getChildAt(0).getLayoutParams().width);
        assertEquals(View.GONE, visibility(activity, R.id.progress_inline));
        // wasPremium is still true 800 ms after the press and false after another 400 ms, so the
        // panel clears it somewhere between 800 and 1200 ms.
        assertTrue(activity.getController().wasPremium);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertFalse(activity.getController().wasPremium);

        // A second press while the panel is up hides the panel at once. It finishes the activity
        // only after a further 300 ms delay.
        activity.onBackPressed();
        assertEquals(View.GONE, visibility(activity, R.id.ll_ad_free));
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    /** A press that gets no ending-ad panel only asks for a second press. */
    private static JapanActivity pressOnceWithoutThePanel() {
        JapanActivity activity = JapanActivityTest.launch();
        // The device has been up for a while: no press came within the last three seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // With no panel, the first press shows only the press-again toast and leaves the panel
        // GONE.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.msg_press_again), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(activity, R.id.ll_ad_free));
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void aPremiumUserLeavesOnASecondPressWithinThreeSeconds() {
        // A premium user gets no ending-ad panel, so the helper's first press is followed by a
        // second press that finishes the activity at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("PremiumMain", 0).edit().putInt("isPremium", 1).commit();
        JapanActivity activity = pressOnceWithoutThePanel();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutANetworkAPressOnlyAsksForAnother() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network reads as no connection. The helper's checks then show that the
        // panel is skipped, just as for a premium user.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pressOnceWithoutThePanel();
    }
}
