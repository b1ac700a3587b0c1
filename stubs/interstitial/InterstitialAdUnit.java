// Stands in for Google Mobile Ads' InterstitialAd: a full-screen ad.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class InterstitialAdUnit {
    /** Shows a plain full-screen placeholder that a tap closes. */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View placeholder = new View(activity);
        placeholder.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
