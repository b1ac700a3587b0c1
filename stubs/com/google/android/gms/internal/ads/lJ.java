// Stand-in for ExoPlayer's Util: null-safe equality.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class lJ {
    public static boolean c(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
