// Stand-in for the Mobile Ads SDK's view host.
package app.adsdk;

import android.view.ViewGroup;

public final class AdViewHost {
    public final ViewGroup container;

    public AdViewHost(ViewGroup container) {
        this.container = container;
    }
}
