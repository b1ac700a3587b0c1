/*
 * Runs when consent information is updated for the premium screen. Once consent allows ad
 * requests, it starts the ads SDK at most once. If a consent flow is pending, it also shows any
 * loaded interstitial and carries out a deferred ad refresh. consentInformation must be set before
 * this runs, or a Kotlin uninitialized-property exception is thrown.
 */
package app.premium;

import android.app.Activity;

import adsinit.AdsInitializer;
import consent.ConsentState;
import consentui.ConsentRequest;
import interstitial.InterstitialAdUnit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AdManager;

public final class ConsentFormCallback implements ConsentRequest.UpdateListener {
    public final PremiumActivity activity;

    public ConsentFormCallback(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onConsentInfoUpdated() {
        PremiumActivity premiumActivity = this.activity;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        ConsentState consentState = premiumActivity.consentInformation;
        if (consentState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        } else if (consentState.canRequestAds()) {
            // getAndSet(true) returns the old value, so only the first update that can request ads
            // initializes the SDK.
            if (!premiumActivity.consentFormShown.getAndSet(true)) {
                Activity activity = premiumActivity.getActivity();
                AdsInitializer.getInstance().initialize(activity, null);
            }
            if (premiumActivity.hasConsent) {
                AdManager adManager = premiumActivity.appManager;
                if (adManager != null) {
                    Activity activity = premiumActivity.getActivity();
                    InterstitialAdUnit interstitialAd = adManager.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    }
                }
                if (premiumActivity.pendingRefresh) {
                    premiumActivity.pendingRefresh = false;
                    premiumActivity.updateAds();
                }
                // hasConsent is cleared last, so later updates skip the interstitial and the
                // refresh until something sets it again.
                premiumActivity.hasConsent = false;
            }
        }
    }
}
