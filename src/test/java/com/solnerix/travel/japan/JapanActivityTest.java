/*
 * Holds the launch helpers that every other test class here uses, plus tests of the parsed place
 * list and the map. start clears the static premium, billing, banner and notification flags,
 * because those outlive a test. It then drives the activity to the resumed, visible state with
 * setup and idles the main looper once, so posted start-up work has run before a test looks. The
 * map tests read markers, camera target and bounds from the map object recorded after launch.
 */
package com.solnerix.travel.japan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.premium.ControllerBase;
import app.premium.PremiumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class JapanActivityTest {
    /**
     * Saved at construction so restoreLocale can undo a test's Locale.setDefault. The default is
     * process-wide and would leak into later tests.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /** Launches the app as a user does, from a clean process state. */
    static JapanActivity launch() {
        // Returns only the activity. Tests that need lifecycle calls such as configurationChange
        // or pause use start instead.
        return start().get();
    }

    /** Statics outlive a test in this host, so each launch starts from a fresh process state. */
    static ActivityController<JapanActivity> start() {
        PremiumActivity.isPremium = false;
        PremiumActivity.hasSubscription = false;
        PremiumActivity.isPromoCode = false;
        PremiumActivity.billingStarted = false;
        ControllerBase.bannerLoaded = false;
        ControllerBase.notificationsAllowed = false;
        ActivityController<JapanActivity> controller = Robolectric.buildActivity(JapanActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void launchParsesEveryPlace() {
        JapanActivity activity = launch();
        // Ten places are parsed. The first is checked field by field and the tenth by its title.
        assertEquals(10, activity.getPlaces().size());
        JapanActivity.Place first = activity.getPlaces().get(0);
        assertEquals("도쿄 타워", first.getTitleKo());
        assertEquals("Tokyo Tower", first.getTitleOther());
        assertEquals(35.6586, first.getLatitude(), 1e-9);
        assertEquals(139.7454, first.getLongitude(), 1e-9);
        assertEquals("Sapporo Clock Tower", activity.getPlaces().get(9).getTitleOther());
    }

    @Test
    public void mapGetsOneMarkerPerPlaceCentredAndBounded() {
        // The English default gives the markers their non-Korean titles.
        Locale.setDefault(Locale.ENGLISH);
        O2.MapDelegate map = launch().getGoogleMap().a;
        assertEquals(10, map.markers.size());
        assertEquals("Tokyo Tower", map.markers.get(0).title);
        assertEquals(35.6586, map.markers.get(0).position.latitude, 1e-9);
        // Latitudes 34.2959..43.0626 and longitudes 132.3199..141.3536.
        assertEquals((34.2959 + 43.0626) / 2, map.target.latitude, 1e-9);
        assertEquals((132.3199 + 141.3536) / 2, map.target.longitude, 1e-9);
        // The bounds pad each extreme by 0.25 degrees, giving a southwest latitude of 34.0459 and
        // a northeast longitude of 141.6036.
        assertEquals(34.2959 - 0.25, map.bounds.southwest.latitude, 1e-9);
        assertEquals(141.3536 + 0.25, map.bounds.northeast.longitude, 1e-9);
    }

    @Test
    public void koreanLocaleTitlesTheMarkersInKorean() {
        Locale.setDefault(Locale.KOREAN);
        assertEquals("도쿄 타워", launch().getGoogleMap().a.markers.get(0).title);
    }

    @Test
    public void infoWindowTapShowsThePlaceAndNavigatesToIt() {
        Locale.setDefault(Locale.ENGLISH);
        JapanActivity activity = launch();
        O2.MapDelegate map = activity.getGoogleMap().a;
        // Marker 4 is Osaka Castle. Tapping its info window sets the toolbar title and shows the
        // description.
        map.infoWindowListener.click(map.markers.get(4));
        assertEquals("Osaka Castle", ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        TextView description = activity.findViewById(R.id.text_description);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertTrue(description.getText().toString().startsWith("Description: A castle in central Osaka"));
        activity.findViewById(R.id.btn_navi).performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The geo URI repeats the coordinates as a query and adds the title in parentheses, with
        // its space encoded as %20.
        assertEquals("geo:34.6873,135.5262?q=34.6873,135.5262(Osaka%20Castle)", intent.getData().toString());
    }
}
