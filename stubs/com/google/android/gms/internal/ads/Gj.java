// Stand-in for the Mobile Ads SDK's app settings: JSON and the time it was last updated.
package com.google.android.gms.internal.ads;

public final class Gj {
    public final String e;
    public final long f;

    public Gj(String settingsJson, long lastUpdateMs) {
        e = settingsJson;
        f = lastUpdateMs;
    }
}
