// Stand-in for Firebase Analytics' EES error.
package com.google.android.gms.internal.measurement;

public final class T_2 extends Exception {
}
