// Stand-in for ExoPlayer's media load data: data type, format, media start and end times.
package com.google.android.gms.internal.ads;

public final class uZ {
    public final int a;
    public final Object b;
    public final long c;
    public final long d;

    public uZ(int a, Object b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
