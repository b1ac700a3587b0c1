// Stand-in for the Mobile Ads SDK's service locator.
package adservice;

import android.webkit.CookieManager;

public final class AdServices {
    public static AdServices instance = new AdServices();
    public final WebHelper webHelper = new WebHelper();

    public static final class WebHelper {
        /** Null where the WebView package cannot give one. */
        public CookieManager getCookieManager() {
            try {
                return CookieManager.getInstance();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
