// Stands in for a Google Mobile Ads client-side holder of an internal utility.
package adsclient;

import com.google.android.gms.internal.ads.jI;

public final class AdsClient {
    public static final jI util = new jI();
}
