// Stand-in for the OM SDK's owner (bundled in the Mobile Ads SDK).
package com.google.android.gms.internal.ads;

public enum zG {
    NATIVE, JAVASCRIPT, NONE
}
