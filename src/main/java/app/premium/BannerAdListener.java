package app.premium;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The top banner's listener: on load the container wraps the ad and the ad areas are laid out
 * again; on failure the ad view leaves the container.
 */
public final class BannerAdListener extends R1.c_2 {
    public final PremiumActivity owner;
    public final LinearLayout adLayout;

    public BannerAdListener(PremiumActivity owner, LinearLayout adLayout) {
        this.owner = owner;
        this.adLayout = adLayout;
    }

    @Override
    public void e() {
        ViewGroup.LayoutParams params = adLayout.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        owner.updateAds();
    }

    @Override
    public void c(R1.j_2 error) {
        adLayout.removeView(owner.topAdView);
    }
}
