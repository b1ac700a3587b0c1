// Stand-in for the OM SDK's impression type (bundled in the Mobile Ads SDK).
package com.google.android.gms.internal.ads;

public enum yG {
    DEFINED_BY_JAVASCRIPT, VIEWABLE
}
