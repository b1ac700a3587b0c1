// Stands in for protobuf-javalite's CodedOutputStream (shrunk name j_2); only the varint size is used.
package com.google.protobuf;

public final class j_2 {
    /** Bytes of the value as an unsigned varint, seven bits per byte. */
    public static int d0(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
