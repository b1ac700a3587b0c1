/*
 * Loads the top banner the first time the ad layout finishes a layout pass. It sets the banner's
 * size, ad unit and listener, starts the load, and then asks the activity's ad manager to preload.
 * Each step uses PremiumActivity.topAdView, so a null view just skips that step. bannerLoaded is
 * static, so after the first load any later layout pass, even in another instance, does nothing
 * until something clears the flag.
 */
package app.premium;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import ads.BannerAdView;
import ads.BannerRequest;
import ads.BannerSize;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdManager;

public final class AdBannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PremiumActivity activity;
    public final LinearLayout adLayout;

    public AdBannerLayoutListener(PremiumActivity premiumActivity, LinearLayout linearLayout) {
        this.activity = premiumActivity;
        this.adLayout = linearLayout;
    }

    @Override
    public final void onGlobalLayout() {
        PremiumActivity premiumActivity = this.activity;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        LinearLayout linearLayout = this.adLayout;
        Intrinsics.checkNotNullParameter(linearLayout, "$adLayout");
        // Global layout can fire many times. The flag is set before any ad work, so at most one
        // load starts per clearing of the flag.
        if (!PremiumActivity.bannerLoaded) {
            PremiumActivity.bannerLoaded = true;
            // When adsSuppressed is set, the banner is requested through BannerSize.ofWidth(60)
            // instead of ofWidth(300).
            if (premiumActivity.adsSuppressed) {
                BannerAdView adView = premiumActivity.topAdView;
                if (adView != null) {
                    adView.setAdSize(BannerSize.ofWidth(60));
                }
            } else {
                BannerAdView adView2 = premiumActivity.topAdView;
                if (adView2 != null) {
                    adView2.setAdSize(BannerSize.ofWidth(300));
                }
            }
            BannerAdView adView3 = premiumActivity.topAdView;
            if (adView3 != null) {
                adView3.setAdUnitId(premiumActivity.getActivity().getString(R.string.adMobId_Top));
            }
            BannerRequest adRequest = new BannerRequest(new BannerRequest.Builder());
            BannerAdView adView4 = premiumActivity.topAdView;
            // The listener gets both the activity and adLayout, so load outcomes can act on the
            // layout this listener watched.
            if (adView4 != null) {
                adView4.setAdListener(new BannerAdListener(premiumActivity, linearLayout));
            }
            BannerAdView adView5 = premiumActivity.topAdView;
            if (adView5 != null) {
                adView5.loadAd(adRequest);
            }
            // Preloading happens after the banner load has started, and is skipped when appManager
            // is null.
            AdManager adManager = premiumActivity.appManager;
            if (adManager != null) {
                adManager.preload();
            }
        }
    }
}
