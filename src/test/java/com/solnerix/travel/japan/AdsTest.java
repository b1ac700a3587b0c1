/*
 * Robolectric tests of where the ad views go and how they change. Each test launches JapanActivity
 * through JapanActivityTest.launch or start, which reset the shared static flags first. It then
 * reads the ad view fields on the PremiumActivity controller and the visibility of the ad
 * containers. The cases cover the portrait layout after consent, a landscape-then-portrait
 * rotation, a stored premium flag and a reward object passed straight to the activity.
 */
package com.solnerix.travel.japan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.Bp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.premium.PremiumActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Looks the view up by id on each call, so an id missing from the layout fails with a
     * NullPointerException rather than an assertion.
     */
    private static int visibility(JapanActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Reads the requested width of the ad view's first child, the placeholder whose size the tests
     * compare. The value is either pixels or the MATCH_PARENT constant.
     */
    private static int placeholderWidth(ViewGroup adView) {
        return adView.getChildAt(0).getLayoutParams().width;
    }

    @Test
    public void afterConsentTheTopBannerLoadsAtWidth300() {
        JapanActivity activity = JapanActivityTest.launch();
        PremiumActivity controller = activity.getController();
        assertTrue(controller.consentInformation.canRequestAds());
        assertTrue(controller.consentFormShown.get());
        assertEquals(controller.topAdView, ((ViewGroup) activity.findViewById(R.id.ll_ad)).getChildAt(0));
        // The placeholder width is set in pixels from 300 dp, so the expected value scales with
        // density: at density 2.0 it is 600.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(300 * density), placeholderWidth(controller.topAdView));
        assertEquals(activity.getString(R.string.adMobId_Top), controller.topAdView.getChildAt(0).getContentDescription());
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_ad));
        assertEquals(View.GONE, visibility(activity, R.id.ll_ad_sides));
        // Portrait builds no bottom banner at all, so the field is still null rather than holding
        // a hidden view.
        assertNull(controller.bottomAdView);
    }

    @Test
    public void rotationSwitchesCompactModeAndTheAdAreas() {
        ActivityController<JapanActivity> launched = JapanActivityTest.start();
        JapanActivity activity = launched.get();
        PremiumActivity controller = activity.getController();
        // A back press on the main frame creates inlineAdView, so the rotation below has an inline
        // ad to rebuild.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        // Adding the land qualifier changes the resources Robolectric serves. The configuration
        // change then hands the new configuration to the activity as a rotation would.
        RuntimeEnvironment.setQualifiers("+land");
        launched.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        ShadowLooper.idleMainLooper();
        assertTrue(controller.compactMode);
        assertEquals(View.GONE, visibility(activity, R.id.ll_ad));
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_ad_sides));
        assertEquals(View.GONE, visibility(activity, R.id.img_header));
        // The bottom banner exists only outside portrait, at the adaptive (full) width.
        assertEquals(controller.bottomAdView, ((ViewGroup) activity.findViewById(R.id.ll_ad_bottom)).getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, placeholderWidth(controller.bottomAdView));
        // The inline ad is rebuilt at the compact size.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(300 * density), placeholderWidth(controller.inlineAdView));
        assertEquals(View.GONE, visibility(activity, R.id.progress_inline));

        RuntimeEnvironment.setQualifiers("+port");
        launched.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        // No looper idle follows this change, so these checks see only what the configuration
        // change did synchronously.
        assertFalse(controller.compactMode);
        // The bottom banner made in landscape is kept and hidden rather than removed, so the field
        // stays non-null.
        assertEquals(View.GONE, controller.bottomAdView.getVisibility());
        assertEquals(View.VISIBLE, visibility(activity, R.id.img_header));
    }

    @Test
    public void aPremiumUserSeesNoAdView() {
        // The flag is written before launch so that the controller reads it while starting. Mode 0
        // is MODE_PRIVATE, and 1 is the same value a purchase stores in OfferAndBillingTest.
        RuntimeEnvironment.getApplication().getSharedPreferences("PremiumMain", 0).edit().putInt("isPremium", 1).commit();
        JapanActivity activity = JapanActivityTest.launch();
        assertNull(activity.getController().topAdView);
        assertFalse(activity.getController().appManager.adsEnabled);
        // All five containers must be GONE, not INVISIBLE, so they take no layout space.
        for (int id : new int[]{R.id.ll_ad, R.id.ll_ad_sides, R.id.ll_banner_area, R.id.img_banner, R.id.frame_banner}) {
            assertEquals(View.GONE, visibility(activity, id));
        }
    }

    @Test
    public void aSubscriptionRewardTurnsTheAdsOff() {
        JapanActivity activity = JapanActivityTest.launch();
        // The object is passed straight to the activity with no ad shown. The checks that follow
        // need it to set the static hasSubscription flag and hide the banner with no looper idle.
        activity.j(new Bp());
        assertTrue(PremiumActivity.hasSubscription);
        assertEquals(View.GONE, visibility(activity, R.id.ll_ad));
        assertEquals(View.GONE, activity.getController().topAdView.getVisibility());
    }
}
