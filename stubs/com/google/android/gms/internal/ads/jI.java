// Stands in for a Google Mobile Ads internal class, the type of adsclient.AdsClient.util.
package com.google.android.gms.internal.ads;

public final class jI {
}
