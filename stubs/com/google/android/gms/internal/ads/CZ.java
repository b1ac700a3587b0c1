// Stand-in for ExoPlayer's media-source event dispatcher: hands each event to its listeners for period a.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.util.List;

/**
 * Calls each listener directly, with window index 0; ExoPlayer posts through each listener's
 * handler and passes the dispatcher's index.
 */
public final class CZ {
    public final List<DZ> b;
    public final xZ a;

    public CZ(List<DZ> listeners, xZ periodId) {
        b = listeners;
        a = periodId;
    }

    public void a(uZ data) {
        for (DZ l : b) l.y(0, a, data);
    }

    public void b(pZ info, uZ data) {
        for (DZ l : b) l.o(0, a, info, data);
    }

    public void c(pZ info, uZ data) {
        for (DZ l : b) l.w(0, a, info, data);
    }

    public void d(pZ info, uZ data, IOException error, boolean wasCanceled) {
        for (DZ l : b) l.t(0, a, info, data, error, wasCanceled);
    }

    public void e(pZ info, uZ data) {
        for (DZ l : b) l.r(0, a, info, data);
    }
}
