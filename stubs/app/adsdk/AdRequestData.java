// Stand-in for the Mobile Ads SDK's ad request data.
package app.adsdk;

import android.os.Bundle;

public final class AdRequestData {
    public final Bundle extras;

    public AdRequestData(Bundle extras) {
        this.extras = extras;
    }
}
