/*
 * Loads the bottom banner once, on the first global layout, into a width-adaptive size built from
 * the screen. The size uses the dp width along the current orientation: display pixels divided by
 * density. When resources or metrics cannot be read, it falls back to BannerSize.INVALID. Unit id
 * and listener are set before loading, and the listener gets the landscape layout holder. The
 * loaded flag on PremiumActivity keeps later layout passes from reloading.
 */
package app.premium;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.jI;

import ads.BannerAdView;
import ads.BannerRequest;
import ads.BannerSize;
import adsclient.AdsClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LandscapeAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PremiumActivity activity;
    public final Ref.ObjectRef adLayoutLandscape;

    public LandscapeAdLayoutListener(PremiumActivity premiumActivity, Ref.ObjectRef layoutLandscape) {
        this.activity = premiumActivity;
        this.adLayoutLandscape = layoutLandscape;
    }

    @Override
    public final void onGlobalLayout() {
        PremiumActivity premiumActivity = this.activity;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        Ref.ObjectRef layoutLandscape = this.adLayoutLandscape;
        Intrinsics.checkNotNullParameter(layoutLandscape, "$adLayoutLandscape");
        // Marked loaded before any view work, so a null bottomAdView still blocks later attempts.
        if (!premiumActivity.loaded) {
            premiumActivity.loaded = true;
            BannerAdView adView = premiumActivity.bottomAdView;
            if (adView != null) {
                Context context = premiumActivity.getActivity();
                BannerSize standardSize = BannerSize.STANDARD;
                jI adsUtil = AdsClient.util;
                // Falls back to the passed context when there is no application context.
                Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                        : context).getResources();
                DisplayMetrics displayMetrics;
                Configuration configuration;
                // Screen width in dp for the current orientation, or -1 when unknown.
                int widthDp;
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && (configuration = resources.getConfiguration()) != null) {
                    // Orientation 2 is landscape, where heightPixels is used instead of
                    // widthPixels. A portrait screen of 1080 pixels at density 2.625 gives
                    // round(411.4) = 411 dp.
                    widthDp = Math.round((2 == configuration.orientation ? displayMetrics.heightPixels
                            : displayMetrics.widthPixels) / displayMetrics.density);
                } else {
                    widthDp = -1;
                }
                BannerSize adSize;
                // -1 marks width as unknown and selects BannerSize.INVALID.
                if (widthDp == -1) {
                    adSize = BannerSize.INVALID;
                } else {
                    // Caps the height candidate at 90: 411 dp gives round(61.65) = 62, and 800 dp
                    // gives 120, which is capped to 90.
                    int min = Math.min(90, Math.round(widthDp * 0.15F));
                    int max = Math.max(Math.min(Math.round(-1 / 320.0F * 50.0F), min), 50);
                    adSize = new BannerSize(-1, max);
                }
                // Both branches mark the size as adaptive before it is applied.
                adSize.adaptive = true;
                adView.setAdSize(adSize);
            }
            BannerAdView adView2 = premiumActivity.bottomAdView;
            if (adView2 != null) {
                adView2.setAdUnitId(premiumActivity.getActivity().getString(R.string.adMobId_Landscape));
            }
            BannerRequest adRequest = new BannerRequest(new BannerRequest.Builder());
            BannerAdView adView3 = premiumActivity.bottomAdView;
            if (adView3 != null) {
                adView3.setAdListener(new PremiumActivity.AdLayoutListener(premiumActivity, layoutLandscape));
            }
            BannerAdView adView4 = premiumActivity.bottomAdView;
            if (adView4 != null) {
                adView4.loadAd(adRequest);
            }
        }
    }
}
