// Stands in for Google Mobile Ads' SDK initializer (MobileAds.initialize); adsinit.AdsInitializer is the same class.
package Y1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class N0_2 {
    private static N0_2 instance;

    public static synchronized N0_2 c() {
        if (instance == null) {
            instance = new N0_2();
        }
        return instance;
    }

    public static N0_2 getInstance() {
        return c();
    }

    /** There is no ad network to start; the optional listener hears completion on the main looper. */
    public void d(Context context, Runnable onComplete) {
        if (onComplete != null) {
            new Handler(Looper.getMainLooper()).post(onComplete);
        }
    }

    public void initialize(Context context, Runnable onComplete) {
        d(context, onComplete);
    }
}
