// Stand-in for Firebase Analytics' EES config; w() is the size of its rule program.
package com.google.android.gms.internal.measurement;

public final class g1_2 {
    private final int size;

    public g1_2(int size) {
        this.size = size;
    }

    public int w() {
        return size;
    }
}
