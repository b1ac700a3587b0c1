// Stands in for a Google Mobile Ads internal class, used only as a field type.
package com.google.android.gms.internal.ads;

public final class bF {
}
