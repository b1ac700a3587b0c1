// Stands in for Google Mobile Ads' MobileAds initializer.
package adsinit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdsInitializer {
    private static AdsInitializer instance;

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    /** There is no ad network to start; the optional listener hears completion on the main looper. */
    public void initialize(Context context, Runnable onComplete) {
        if (onComplete != null) {
            new Handler(Looper.getMainLooper()).post(onComplete);
        }
    }
}
