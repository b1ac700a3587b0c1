/*
 * Tests ImpressionTracker in two roles. The first is the static create factory, which validates a
 * combination of creative type, impression type and owners. The second is a DZ listener that
 * forwards a child source's events to the listeners of a parent timeline. The tracker helper wires
 * a jZ parent whose v maps period ids and whose u shifts times, and it puts a Recorder in the
 * parent's listener list. Every forwarded call therefore lands in got as a name, period id and
 * load data triple, which the tests compare in order.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.CZ;
import com.google.android.gms.internal.ads.DZ;
import com.google.android.gms.internal.ads.jZ;
import com.google.android.gms.internal.ads.pY;
import com.google.android.gms.internal.ads.pZ;
import com.google.android.gms.internal.ads.uZ;
import com.google.android.gms.internal.ads.wG;
import com.google.android.gms.internal.ads.xZ;
import com.google.android.gms.internal.ads.yG;
import com.google.android.gms.internal.ads.zG;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImpressionTrackerTest {
    /** A media-source listener that notes each call's name, period id and load data. */
    static final class Recorder implements DZ {
        /**
         * Shared with the test, so forwarded calls can be checked in the order they arrive.
         */
        final List<Object> got;

        Recorder(List<Object> got) {
            this.got = got;
        }

        public void o(int i, xZ p, pZ info, uZ d) { got.addAll(List.of("o", p, d)); }
        public void r(int i, xZ p, pZ info, uZ d) { got.addAll(List.of("r", p, d)); }
        public void t(int i, xZ p, pZ info, uZ d, IOException e, boolean c) { got.addAll(List.of("t", p, d)); }
        public void w(int i, xZ p, pZ info, uZ d) { got.addAll(List.of("w", p, d)); }
        public void y(int i, xZ p, uZ d) { got.addAll(List.of("y", p, d)); }
    }

    @Test
    public void createRejectsNoOwnerAndJavascriptTypesForNativeOwner() {
        // An owner of NONE is rejected, with this exact message.
        assertEquals("Impression owner is none", assertThrows(IllegalArgumentException.class,
                () -> ImpressionTracker.create(wG.VIDEO, yG.VIEWABLE, zG.NONE, zG.NONE)).getMessage());
        // With a native owner, a JavaScript-defined creative type or impression type is rejected.
        assertThrows(IllegalArgumentException.class,
                () -> ImpressionTracker.create(wG.DEFINED_BY_JAVASCRIPT, yG.VIEWABLE, zG.NATIVE, zG.NATIVE));
        assertThrows(IllegalArgumentException.class,
                () -> ImpressionTracker.create(wG.VIDEO, yG.DEFINED_BY_JAVASCRIPT, zG.NATIVE, zG.NATIVE));
        ImpressionTracker ok = ImpressionTracker.create(wG.DEFINED_BY_JAVASCRIPT, yG.DEFINED_BY_JAVASCRIPT,
                zG.JAVASCRIPT, zG.NATIVE);
        // In the accepted case, owner holds the third argument and adEvents holds the fourth.
        assertSame(zG.JAVASCRIPT, ok.owner);
        assertSame(zG.NATIVE, ok.adEvents);
        // It holds no parent timeline, so an event reaching it is dropped, not cast.
        ok.o(0, new xZ(), new pZ(), new uZ(1, null, 0L, 10L));
    }

    /**
     * The one parent period that the parent returns for any mappable child period.
     */
    private final xZ parentPeriod = new xZ();
    private final List<Object> got = new ArrayList<>();

    /**
     * A tracker for child "child" of a parent that maps every child period to parentPeriod, or drops it,
     * and shifts the child's times by shift.
     */
    private ImpressionTracker tracker(boolean mappable, long shift) {
        jZ parent = new jZ() {
            @Override
            public xZ v(Object childId, xZ childPeriodId) {
                // Only child id "child" maps, and only when mappable is set; otherwise v returns
                // null.
                return mappable && "child".equals(childId) ? parentPeriod : null;
            }

            @Override
            public long u(long childTime, Object childId) {
                // Shifts child time into parent time; for example, 5 with shift 100 becomes 105.
                return childTime + shift;
            }
        };
        // The parent's listener list gets the Recorder, so forwarded events end up in got.
        parent.c.b.add(new Recorder(got));
        ImpressionTracker tracker = new ImpressionTracker();
        tracker.timeline = parent;
        // "child" is the child id the tracker passes to the parent's v and u.
        tracker.owner = "child";
        tracker.adEvents = new CZ(new ArrayList<>(), null);
        tracker.mediaEvents = new pY(new ArrayList<>(), null);
        return tracker;
    }

    @Test
    public void childEventsReachParentListenersUnderParentPeriod() {
        ImpressionTracker tracker = tracker(true, 0);
        xZ child = new xZ();
        uZ data = new uZ(1, null, 0L, 10L);
        pZ info = new pZ();
        tracker.o(0, child, info, data);
        tracker.r(0, child, info, data);
        tracker.t(0, child, info, data, new IOException(), false);
        tracker.w(0, child, info, data);
        tracker.y(0, child, data);
        // Each of the five callbacks arrives in call order, with parentPeriod replacing the child
        // period; with shift 0 the data object is passed through as is.
        assertEquals(List.of("o", parentPeriod, data, "r", parentPeriod, data, "t", parentPeriod, data,
                "w", parentPeriod, data, "y", parentPeriod, data), got);
    }

    @Test
    public void parentThatShiftsTimesGetsNewLoadDataWithShiftedTimes() {
        Object format = new Object();
        uZ data = new uZ(1, format, 5L, 10L);
        tracker(true, 100).o(0, new xZ(), new pZ(), data);
        // Index 2 is the load data of the one recorded "o" call.
        uZ mapped = (uZ) got.get(2);
        // The first two fields are copied, and the times 5 and 10 become 105 and 110 under shift
        // 100.
        assertEquals(List.of(1, format, 105L, 110L), List.of(mapped.a, mapped.b, mapped.c, mapped.d));
    }

    @Test
    public void unmappablePeriodIsDropped() {
        // v returns null here, so the event is dropped before any listener sees it.
        tracker(false, 0).y(0, new xZ(), new uZ(1, null, 0L, 10L));
        assertTrue(got.isEmpty());
    }
}
