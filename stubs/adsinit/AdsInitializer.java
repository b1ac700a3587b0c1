// Stands in for Google Mobile Ads' MobileAds initializer; the members are in Y1.N0_2.
package adsinit;

public class AdsInitializer extends Y1.N0_2 {
}
