// Stand-in for ExoPlayer's load-event info (bundled in the Mobile Ads SDK).
package com.google.android.gms.internal.ads;

public final class pZ {
}
