package unnamed;

import interstitial.InterstitialAdUnit;

/**
 * The app-wide ad manager: whether ads run at all, and the interstitial shown after consent.
 */
public class AdManager {
    public boolean adsEnabled = true;
    public InterstitialAdUnit interstitialAd;

    /**
     * Loads the interstitial ahead of time, once, while ads are enabled.
     */
    public void preload() {
        if (adsEnabled && interstitialAd == null) {
            interstitialAd = new InterstitialAdUnit();
        }
    }
}
