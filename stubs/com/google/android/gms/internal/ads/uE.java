// Stands in for a Google Mobile Ads internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class uE {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
