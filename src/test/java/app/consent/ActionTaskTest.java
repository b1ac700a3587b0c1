/*
 * Drives ActionTask through its constructors, each wired to a different job. Consent actions go to
 * handlers, while property updates and events go to a measurement service. The remaining jobs are
 * an upload job with a log, buffered pings in SQLite, a format event, an ad query carrying cookie
 * state, and a lifecycle replay. Each test builds its inputs, calls run once on the test thread
 * and checks the recorded effect. JUnit makes a new instance for every test method, so the asked
 * list and the service start empty each time.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.webkit.WebView;

import adservice.AdServices;
import app.analytics.UserProperty;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.CZ;
import com.google.android.gms.internal.ads.Sx;
import com.google.android.gms.internal.ads.uZ;
import com.google.android.gms.internal.ads.xZ;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.z_2;
import lifecycle.LifecycleHost;
import measurement.AppInfo;
import measurement.EventParams;
import measurement.EventParcel;
import measurement.MeasurementCore;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.PropertyUpdate;
import measurement.UploadJobHelper;
import request.AdQuery;
import tagging.TaggingInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    /**
     * Log of handler calls, each recorded as id, colon, action, then the args object's JSON text.
     */
    private final List<String> asked = new ArrayList<>();
    /**
     * A real service over a fresh core, so tests can read its stored properties and logged events
     * back.
     */
    private final MeasurementService service = new MeasurementService(new MeasurementCore());
    private final AppInfo app = new AppInfo("com.example", "app1");

    /** A consent action handler that answers `handles` and notes what it was asked. */
    private ActionHandler handler(String id, boolean handles) {
        return new ActionHandler() {
            public Executor executor() {
                // Runs work inline, so every handler call has finished before run returns and the
                // assertions read the log.
                return Runnable::run;
            }

            public boolean handle(String action, JSONObject args) {
                asked.add(id + ":" + action + args);
                return handles;
            }
        };
    }

    private void action(String name, String args) {
        // Only a declines while b and c accept, so the order a, b, c shows where dispatch stops.
        ActionHandler[] handlers = {handler("a", false), handler("b", true), handler("c", true)};
        new ActionTask(name, args, handlers, 0).run();
    }

    @Test
    public void actionGoesToHandlersUntilOneHandlesIt() {
        action("Dismiss", "{\"x\":1}");
        // The name arrives lower-cased, a declines and b handles it, so c is never asked.
        assertEquals(List.of("a:dismiss{\"x\":1}", "b:dismiss{\"x\":1}"), asked);
        asked.clear();
        action("load", "");
        // Empty args text reaches the handlers as an empty object {}.
        assertEquals(List.of("a:load{}", "b:load{}"), asked);
    }

    @Test
    public void emptyNameOrMalformedArgsReachNoHandler() {
        // Both an empty action name and unparseable JSON are expected to be dropped before any
        // handler is asked.
        action("", "{}");
        action("load", "{not json");
        assertTrue(asked.isEmpty());
    }

    @Test
    public void userPropertyIsStoredThenClearedByNullValue() {
        new ActionTask(service, new PropertyUpdate(new UserProperty(1L, "app", "tier", "gold")), app, 1).run();
        // The stored key joins the app id and the property name, here app1/tier.
        assertEquals("gold", service.core.properties.get("app1/tier"));
        // A later update with a null value is expected to remove the key rather than store null.
        new ActionTask(service, new PropertyUpdate(new UserProperty(2L, "app", "tier", null)), app, 1).run();
        assertTrue(service.core.properties.isEmpty());
    }

    @Test
    public void referrerCampaignEventBecomesCmpx() {
        Bundle params = new Bundle();
        // With _cis set to referrer API, the _cmp event is expected to be logged once, renamed
        // _cmpx, with its source and timestamp kept.
        params.putString("_cis", "referrer API");
        new ActionTask(service, new EventParcel("_cmp", new EventParams(params), "auto", 5L), app, 2).run();
        EventParcel handled = service.events.get(0);
        assertEquals("_cmpx", handled.name);
        assertEquals("auto", handled.source);
        assertEquals(5L, handled.timestamp);
        assertEquals(1, service.events.size());
    }

    @Test
    public void eesEditsTheEventAndAddsOne() {
        // An EES config and an engine registered for the package route the event through the
        // engine. The engine replaces the params (value 2 becomes 3) and adds a bonus event, so
        // two events are logged, with the edited one first.
        service.core.configs.eesConfigs.put("com.example", new g1_2(1));
        service.core.configs.eesEngines.put("com.example", new z_2() {
            @Override
            public boolean b(d_2 event) {
                c.original = event;
                c.current = new d_2(event.a, event.b, Collections.singletonMap("value", 3L));
                c.added.add(new d_2("bonus", 9L, Collections.emptyMap()));
                return true;
            }
        });
        Bundle params = new Bundle();
        params.putLong("value", 2L);
        new ActionTask(service, new EventParcel("_cmp", new EventParams(params), "app", 7L), app, 2).run();
        assertEquals(2, service.events.size());
        assertEquals("_cmp", service.events.get(0).name);
        assertEquals(3L, service.events.get(0).params.bundle.getLong("value"));
        assertEquals("bonus", service.events.get(1).name);
    }

    @Test
    public void uploadJobIsReportedFinished() {
        List<Object> finished = new ArrayList<>();
        ActionTask task = new ActionTask();
        // With the no-argument constructor, the job is set through the mParam fields. Running the
        // task must report the upload job finished exactly once.
        task.mParam1 = new UploadJobHelper(finished::add);
        task.mParam2 = new MeasurementLog();
        task.run();
        assertEquals(1, finished.size());
    }

    @Test
    public void onlyThatQuerysPingsAreMarked() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Creates the offline_buffered_pings table, then inserts two rows for q1 and one for q2,
        // all with event_state 0.
        db.execSQL(Sx.SCHEMA);
        for (String qid : new String[]{"q1", "q1", "q2"}) {
            ContentValues row = new ContentValues();
            row.put("gws_query_id", qid);
            row.put("event_state", 0);
            db.insert("offline_buffered_pings", null, row);
        }
        int[] marked = {-1};
        // The callback gets the number of rows marked for q1, 2 here, while q2's row keeps state
        // 0.
        new ActionTask(db, "q1", count -> marked[0] = count).run();
        assertEquals(2, marked[0]);
        try (Cursor c = db.rawQuery("SELECT event_state FROM offline_buffered_pings WHERE gws_query_id = ?",
                new String[]{"q2"})) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
    }

    @Test
    public void formatEventGoesToListenerForDispatcherPeriod() {
        xZ period = new xZ();
        uZ data = new uZ(1, null, 0L, 10L);
        List<Object> got = new ArrayList<>();
        ImpressionTrackerTest.Recorder listener = new ImpressionTrackerTest.Recorder(got);
        new ActionTask(new CZ(new ArrayList<>(), period), listener, data, 5).run();
        // The recorder should receive "y", then the dispatcher's period, then the format data, in
        // that order.
        assertEquals(List.of("y", period, data), got);
    }

    @Test
    public void queryCarriesThirdPartyCookieFlag() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The expected flag is whatever the cookie manager reports for this WebView, so the test
        // holds under either default.
        boolean accepts = AdServices.instance.webHelper.getCookieManager().acceptThirdPartyCookies(webView);
        Bundle extras = new Bundle();
        AdQuery[] got = {null};
        new ActionTask(new TaggingInterface(RuntimeEnvironment.getApplication(), webView), extras,
                (listener.QueryListener) q -> got[0] = q, 6).run();
        // The default of !accepts makes a missing key fail the check. The flag must also be
        // written into the caller's extras bundle.
        assertEquals(accepts, got[0].extras.getBoolean("accept_3p_cookie", !accepts));
        assertTrue(extras.containsKey("accept_3p_cookie"));
    }

    @Test
    public void lifecycleIsReplayedUpToHostState() {
        List<Object> calls = new ArrayList<>();
        LifecycleCallback callback = new LifecycleCallback() {
            public void c(Bundle saved) { calls.add(saved); }
            public void f() { calls.add("f"); }
            public void d() { calls.add("d"); }
            public void g() { calls.add("g"); }
        };
        LifecycleHost host = new LifecycleHost();
        host.state = 3;
        host.savedState = new Bundle();
        Bundle mine = new Bundle();
        host.savedState.putBundle("key", mine);
        new ActionTask(host, callback, "key").run();
        // With host state 3, the saved bundle under "key" is expected to be replayed, then f and
        // d, but not g.
        assertEquals(List.of(mine, "f", "d"), calls);
        calls.clear();
        host.state = 0;
        new ActionTask(host, callback, "key").run();
        // With host state 0, nothing is replayed.
        assertTrue(calls.isEmpty());
    }
}
