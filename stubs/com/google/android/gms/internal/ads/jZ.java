// Stand-in for ExoPlayer's composite media source: the parent whose dispatchers take its children's events.
// Children map one to one; subclasses stand for parents that remap ids and times.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public class jZ {
    public final CZ c = new CZ(new CopyOnWriteArrayList<>(), null);
    public final pY d = new pY(new CopyOnWriteArrayList<>(), null);

    /** The child's media time in the parent. */
    public long u(long childTime, Object childId) {
        return childTime;
    }

    /** The child's period id in the parent, or null when it has none there. */
    public xZ v(Object childId, xZ childPeriodId) {
        return childPeriodId;
    }

    /** The child's window index in the parent. */
    public int t(Object childId) {
        return 0;
    }
}
