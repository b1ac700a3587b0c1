// Stands in for Google Mobile Ads' full-screen ad; interstitial.InterstitialAdUnit is the same class.
package l2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class b_2 {
    /** Shows a plain full-screen placeholder that a tap closes. */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View placeholder = new View(activity);
        placeholder.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
