// Stand-in for ExoPlayer's media-source event listener (bundled in the Mobile Ads SDK).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface DZ {
    void o(int windowIndex, xZ periodId, pZ info, uZ data);

    void r(int windowIndex, xZ periodId, pZ info, uZ data);

    void t(int windowIndex, xZ periodId, pZ info, uZ data, IOException error, boolean wasCanceled);

    void w(int windowIndex, xZ periodId, pZ info, uZ data);

    void y(int windowIndex, xZ periodId, uZ data);
}
