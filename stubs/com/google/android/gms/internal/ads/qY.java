// Stand-in for ExoPlayer's DRM-session event listener (bundled in the Mobile Ads SDK).
package com.google.android.gms.internal.ads;

public interface qY {
}
