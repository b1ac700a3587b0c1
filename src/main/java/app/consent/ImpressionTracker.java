/*
 * Implements DZ and qY. Each event override first calls refreshSession, which maps the period id
 * through the jZ held in timeline, then forwards to the matching CZ method in adEvents with the
 * start and end times remapped by adjustTimes. An event is dropped whenever refreshSession returns
 * false. refreshSession also replaces adEvents and mediaEvents when their stored id differs from
 * the mapped one, so later forwards use the new objects. create() checks the impression-owner
 * combination before building an instance.
 */
package app.consent;

import com.google.android.gms.internal.ads.CZ;
import com.google.android.gms.internal.ads.DZ;
import com.google.android.gms.internal.ads.jZ;
import com.google.android.gms.internal.ads.lJ;
import com.google.android.gms.internal.ads.pY;
import com.google.android.gms.internal.ads.pZ;
import com.google.android.gms.internal.ads.qY;
import com.google.android.gms.internal.ads.uZ;
import com.google.android.gms.internal.ads.wG;
import com.google.android.gms.internal.ads.xZ;
import com.google.android.gms.internal.ads.yG;
import com.google.android.gms.internal.ads.zG;

import java.io.IOException;

public final class ImpressionTracker implements DZ, qY {

    public Object mediaEvents;
    public Object timeline;
    public Object owner;
    public Object adEvents;

    // Factory
    public static ImpressionTracker create(wG mediaEvents, yG adEvents, zG timeline, zG owner) {
        // Rejects a third argument of zG.NONE, and DEFINED_BY_JAVASCRIPT in the first or second
        // argument when the third is zG.NATIVE. For example, (DEFINED_BY_JAVASCRIPT, any, NATIVE,
        // any) throws.
        if (timeline == zG.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        } else if (mediaEvents == wG.DEFINED_BY_JAVASCRIPT && timeline == zG.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        } else if (adEvents == yG.DEFINED_BY_JAVASCRIPT && timeline == zG.NATIVE) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        } else {
             ImpressionTracker tracker = new ImpressionTracker();
             tracker.mediaEvents = mediaEvents;
             tracker.timeline = adEvents;
             tracker.owner = timeline;
             tracker.adEvents = owner;
             return tracker;
        }
    }

    /**
     * Maps the c and d times through the timeline with owner. When both come back unchanged, the
     * same instance is returned without allocating; otherwise a new uZ keeps a and b and takes the
     * mapped times.
     */
    public uZ adjustTimes(uZ mediaLoadData, xZ periodId) {
        long startTimeMs = ((jZ) this.timeline).u(mediaLoadData.c, this.owner);

        long endTimeMs = ((jZ) this.timeline).u(mediaLoadData.d, this.owner);

        return (startTimeMs == mediaLoadData.c && endTimeMs == mediaLoadData.d) ? mediaLoadData : new uZ(mediaLoadData.a, mediaLoadData.b, startTimeMs, endTimeMs);
    }

    // Maps the period id through the timeline source; false if it cannot be mapped, or if there is
    // no timeline source (a tracker from create() holds the session's types in these fields).
    public boolean refreshSession(xZ periodId) {
        if (!(this.timeline instanceof jZ)) {
            return false;
        }
        xZ mappedPeriodId = null;
        // A null period id skips the mapping, so mappedPeriodId stays null and the method still
        // returns true; only a non-null id that maps to null returns false.
        if (periodId != null) {
            mappedPeriodId = ((jZ) this.timeline).v(this.owner, periodId);
            if (mappedPeriodId == null) {
                return false;
            }
        }
        ((jZ) this.timeline).t(this.owner);

        CZ cz = (CZ) this.adEvents;
        // adEvents is rebuilt from the timeline's c.b and the mapped id unless lJ.c holds for its
        // stored a and that id; mediaEvents below follows the same rule with d.b.
        if (!lJ.c(cz.a, mappedPeriodId)) {
            this.adEvents = new CZ(((jZ) this.timeline).c.b, mappedPeriodId);
        }

        pY py = (pY) this.mediaEvents;
        if (!lJ.c(py.a, mappedPeriodId)) {
            this.mediaEvents = new pY(((jZ) this.timeline).d.b, mappedPeriodId);
        }
        return true;
    }

    // Overrides
    @Override
    public void o(int index, xZ periodId, pZ eventInfo, uZ mediaLoadData) {
        // Each override follows this pattern: the remapped data reaches the CZ in adEvents only
        // when refreshSession succeeds.
        if (refreshSession(periodId)) {
            ((CZ) this.adEvents).b(eventInfo, adjustTimes(mediaLoadData, periodId));
        }
    }

    @Override
    public void r(int index, xZ periodId, pZ eventInfo, uZ mediaLoadData) {
        if (refreshSession(periodId)) {
            ((CZ) this.adEvents).e(eventInfo, adjustTimes(mediaLoadData, periodId));
        }
    }

    @Override
    public void t(int index, xZ periodId, pZ eventInfo, uZ mediaLoadData, IOException error, boolean wasCanceled) {
        if (refreshSession(periodId)) {
            ((CZ) this.adEvents).d(eventInfo, adjustTimes(mediaLoadData, periodId), error, wasCanceled);
        }
    }

    @Override
    public void w(int index, xZ periodId, pZ eventInfo, uZ mediaLoadData) {
        if (refreshSession(periodId)) {
            ((CZ) this.adEvents).c(eventInfo, adjustTimes(mediaLoadData, periodId));
        }
    }

    @Override
    public void y(int index, xZ periodId, uZ mediaLoadData) {
        // Has no event info, so only the remapped data is passed on.
        if (refreshSession(periodId)) {
            ((CZ) this.adEvents).a(adjustTimes(mediaLoadData, periodId));
        }
    }
}
