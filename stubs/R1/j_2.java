// Stands in for Google Mobile Ads' LoadAdError.
package R1;

public final class j_2 {
}
