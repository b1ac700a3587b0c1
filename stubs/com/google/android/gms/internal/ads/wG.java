// Stand-in for the OM SDK's creative type (bundled in the Mobile Ads SDK).
package com.google.android.gms.internal.ads;

public enum wG {
    DEFINED_BY_JAVASCRIPT, VIDEO
}
