/*
 * Loads the ending banner on the first global layout, in the same way as EndingAdLayoutListener.
 * The difference is that load callbacks go to EndingAdProgressListener, which is given the
 * activity as well as the layout holder and progress indicator. Both listeners guard on
 * PremiumActivity.endingAdLoaded, so only one of them ever loads the ad per clearing of that flag.
 */
package app.premium;

import android.view.ViewTreeObserver;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ads.BannerAdView;
import ads.BannerRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EndingAdWithProgressListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PremiumActivity activity;
    public final Ref.ObjectRef adEndingLayout;
    public final CircularProgressIndicator indicator;

    public EndingAdWithProgressListener(PremiumActivity premiumActivity, Ref.ObjectRef endingLayout, CircularProgressIndicator circularProgressIndicator) {
        this.activity = premiumActivity;
        this.adEndingLayout = endingLayout;
        this.indicator = circularProgressIndicator;
    }

    @Override
    public final void onGlobalLayout() {
        PremiumActivity premiumActivity = this.activity;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        Ref.ObjectRef endingLayout = this.adEndingLayout;
        Intrinsics.checkNotNullParameter(endingLayout, "$adEndingLayout");
        // Repeated layout passes return here. The flag is set before the view is checked, so a
        // null inlineAdView still counts as loaded.
        if (!premiumActivity.endingAdLoaded) {
            premiumActivity.endingAdLoaded = true;
            BannerAdView adView = premiumActivity.inlineAdView;
            if (adView != null) {
                adView.setAdSize(premiumActivity.getAdSize());
            }
            BannerAdView adView2 = premiumActivity.inlineAdView;
            if (adView2 != null) {
                adView2.setAdUnitId(premiumActivity.getActivity().getString(R.string.adMobId_Ending));
            }
            BannerRequest adRequest = new BannerRequest(new BannerRequest.Builder());
            BannerAdView adView3 = premiumActivity.inlineAdView;
            if (adView3 != null) {
                // This listener receives premiumActivity, which InlineAdListener in the sibling
                // class does not.
                adView3.setAdListener(new EndingAdProgressListener(premiumActivity, endingLayout, this.indicator));
            }
            BannerAdView adView4 = premiumActivity.inlineAdView;
            if (adView4 != null) {
                adView4.loadAd(adRequest);
            }
        }
    }
}
