// Stands in for a Google Mobile Ads internal encoding helper (size of an int written as a varint).
package com.google.android.gms.internal.ads;

public final class cS {
    /** Bytes needed for the value in 7-bit groups (negative values take 5). */
    public static int x(int value) {
        return Math.max(1, (38 - Integer.numberOfLeadingZeros(value)) / 7);
    }
}
