// Stands in for Google Mobile Ads' InterstitialAd; the members are in l2.b_2.
package interstitial;

public class InterstitialAdUnit extends l2.b_2 {
}
