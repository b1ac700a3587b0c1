/*
 * Exercises MultiHandler, a class with many interfaces, through one call per interface. It
 * notifies a transition listener, negates a boolean, and extracts the minimum SDK version. It logs
 * errors by kind and acts as a component factory. It also handles task callbacks. Log output is
 * read back from Robolectric's ShadowLog by tag.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.transition.TransitionValues;
import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tasks.TaskImpl;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {
    /**
     * Returns the message texts logged under tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.msg);
        }
        return out;
    }

    @Test
    public void notifiesTransitionListenerAndNegates() {
        // The capture methods are left empty because only the notification is checked.
        G0.g_2 transition = new G0.g_2() {
            @Override public void captureStartValues(TransitionValues values) {}
            @Override public void captureEndValues(TransitionValues values) {}
        };
        List<G0.g_2> heard = new ArrayList<>();
        ((G0.g_2.e_2) new MultiHandler(0)).a(heard::add, transition);
        assertEquals(List.of(transition), heard);

        MultiHandler predicate = new MultiHandler(0);
        assertFalse(predicate.test(true));
        assertTrue(predicate.test(false));
    }

    @Test
    public void versionExtractorGivesMinSdkOrEmpty() {
        J4.f_2.a_2 extractor = new MultiHandler(0);
        // Robolectric's application reports a minimum SDK of 24.
        assertEquals("24", extractor.c(RuntimeEnvironment.getApplication()));
        // A null ApplicationInfo gives an empty string rather than an exception.
        assertEquals("", extractor.c(new ContextWrapper(null) {
            @Override public ApplicationInfo getApplicationInfo() { return null; }
        }));
    }

    @Test
    public void errorConsumerLogsByKindAndActionLogsWriteSuccess() {
        for (int kind : new int[]{17, 18, 5}) {
            // The kind picks the prefix: 17 for cache write, 18 for cache read and 5 for
            // impressions store read, each followed by the exception message.
            new MultiHandler(kind).accept(new RuntimeException("disk"));
        }
        new MultiHandler(0).run();
        assertEquals(List.of("Cache write error: disk", "Cache read error: disk", "Impressions store read fail: disk",
                "Impression store write success"), logs("InAppMessaging"));
    }

    @Test
    public void factoryMakesInstallationsForKind2AndExecutorOtherwise() throws Exception {
        Y3.s_2 container = type -> null;
        // Kind 2 builds installations whose id task yields a String; kind 7 returns the executor
        // held by ExecutorsRegistrar.c.
        Object installations = ((Y3.c_2) new MultiHandler(2)).g(container);
        assertTrue(((inapp.EventRepository.Installations) installations).getId().getResult() instanceof String);
        assertSame(ExecutorsRegistrar.c.get(), ((Y3.c_2) new MultiHandler(7)).g(container));
    }

    @Test
    public void taskCallbacks() throws Exception {
        MultiHandler handler = new MultiHandler(0);
        TaskImpl ok = new TaskImpl();
        ok.setResult("token");
        TaskImpl failed = new TaskImpl();
        RuntimeException cause = new RuntimeException("offline");
        failed.setException(cause);
        ((Y2.d_2) handler).h(ok);
        ((Y2.d_2) handler).h(failed);
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("ContentValues");
        assertEquals(1, logged.size());
        assertEquals(Log.WARN, logged.get(0).type);
        assertEquals("Fetching FCM registration token failed", logged.get(0).msg);
        assertSame(cause, logged.get(0).throwable);

        // i returns an already completed task whose result is null.
        Y2.i_2 done = ((Y2.h_2) handler).i("anything");
        assertTrue(done.n());
        assertNull(done.getResult());
        // k gives -1 for this task.
        assertEquals(-1, ((Y2.a_2) handler).k(ok));
    }
}
