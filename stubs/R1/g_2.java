// Stands in for Google Mobile Ads' AdView under its shrunk name; the members are in ads.BannerAdView.
package R1;

import android.content.Context;

import ads.BannerAdView;

public class g_2 extends BannerAdView {
    public g_2(Context context) {
        super(context);
    }
}
