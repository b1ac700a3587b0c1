// Stand-in for ExoPlayer's media period id (bundled in the Mobile Ads SDK).
package com.google.android.gms.internal.ads;

public final class xZ {
}
