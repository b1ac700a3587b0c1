/*
 * Starts the ending banner load from the first global layout after it is registered. It shares the
 * endingAdLoaded flag on PremiumActivity with EndingAdWithProgressListener, so whichever fires
 * first does the load. The ending layout holder and progress indicator go to the ad listener so
 * the load outcome can update them.
 */
package app.premium;

import android.view.ViewTreeObserver;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ads.BannerAdView;
import ads.BannerRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Loads the inline ending banner once, sized by getAdSize, using InlineAdListener.
 */
public final class EndingAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PremiumActivity activity;
    public final Ref.ObjectRef adEndingLayout;
    public final CircularProgressIndicator indicator;

    public EndingAdLayoutListener(PremiumActivity premiumActivity, Ref.ObjectRef endingLayout, CircularProgressIndicator circularProgressIndicator) {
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
        // The flag is set before the view is touched, so a missing inlineAdView still marks the ad
        // as handled, and later layout passes do nothing.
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
                // Size, unit id and listener are all applied before loadAd, so the request starts
                // fully configured and its callbacks reach this listener.
                adView3.setAdListener(new PremiumActivity.InlineAdListener(endingLayout, this.indicator));
            }
            BannerAdView adView4 = premiumActivity.inlineAdView;
            if (adView4 != null) {
                adView4.loadAd(adRequest);
            }
        }
    }
}
