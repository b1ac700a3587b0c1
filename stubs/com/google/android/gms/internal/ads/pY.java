// Stand-in for ExoPlayer's DRM event dispatcher: its listeners for period a.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class pY {
    public final List<qY> b;
    public final xZ a;

    public pY(List<qY> listeners, xZ periodId) {
        b = listeners;
        a = periodId;
    }
}
