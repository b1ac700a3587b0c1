// Stands in for Google Mobile Ads' AdView (banner view).
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import R1.c_2;

public class BannerAdView extends FrameLayout {
    private BannerSize size;
    private String adUnitId;
    private c_2 listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** No ad network here: the "ad" is a plain placeholder of the requested size, reported loaded. */
    public void loadAd(BannerRequest request) {
        removeAllViews();
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(0xFFDDDDDD);
        placeholder.setContentDescription(adUnitId);
        float density = getResources().getDisplayMetrics().density;
        // A negative width is the adaptive "full width" size.
        int width = size.a < 0 ? LayoutParams.MATCH_PARENT : Math.round(size.a * density);
        addView(placeholder, new LayoutParams(width, Math.round(size.b * density)));
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read at delivery time, so a view destroyed meanwhile reports nothing.
            if (listener != null) {
                listener.e();
            }
        });
    }

    /** destroy */
    public void a() {
        listener = null;
        removeAllViews();
    }

    /** pause: the placeholder has no refresh timer, so there is nothing to stop. */
    public void c() {
    }

    /** resume */
    public void d() {
    }
}
