// Stands in for a Google Mobile Ads internal class: the reward handed to R1.m_2.
package com.google.android.gms.internal.ads;

public final class Bp {
}
