/*
 * Runs DispatchTask against many kinds of target and argument, and checks the side effect each
 * kind produces. The integer passed to a DispatchTask constructor selects the kind of work.
 * Depending on the constructor, that integer comes first, followed by target, argument and flag,
 * or it sits between target and argument. Every test builds the target and its input, then calls
 * run() directly, so the dispatch happens synchronously on the test thread. Results are asserted
 * on the target itself or through the shared got list that the callbacks fill. Robolectric
 * supplies the application context, shared preferences and captured logs.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.work.impl.foreground.a_2;
import app.adload.AdLoadRequest;
import app.adprefs.AdPreferenceStore;
import app.adsdk.AdRequestData;
import app.adsdk.AdViewHost;
import app.analytics.AppRecord;
import app.analytics.ConditionalProperty;
import app.analytics.ConfigKeys;
import app.analytics.DataManager;
import app.analytics.MeasurementHost;
import app.analytics.ScopedComponent;
import app.analytics.ServiceBinder;
import app.analytics.UserProperty;
import app.billing.BillingEvents;
import app.billing.BillingReporter;
import app.concurrent.PendingResult;
import app.fontjobs.FontJob;
import app.premium.MultiHandler;
import app.premium.ResultCallback;
import app.scheduler.WorkDelayer;
import app.tasks.ContinuationTask;
import app.tasks.ResultTask;
import app.tasks.TaskRunners;
import app.workrunner.WorkRunner;
import app.workspec.WorkEntry;
import app.wrapper.Wrapper;
import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Callbacks append what they receive here; JUnit makes a new instance per test, so the list
     * starts empty each time.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void pendingActionIsPerformed() {
        // Kind 0 performs the PendingAction target; the assertion shows it ran exactly once,
        // adding a single "done".
        new DispatchTask(0, (PendingAction) () -> got.add("done"), new MultiHandler(0), false).run();
        assertEquals(List.of("done"), got);
    }

    @Test
    public void workStartsAfterInputAndFollowsWorkersFuture() {
        PendingResult started = () -> "ok";
        // The runner's second argument supplies the worker's future; running kind 1 with an input
        // that resolves to null starts that work.
        WorkRunner runner = new WorkRunner(new WorkEntry("w1", "SyncWorker", false), () -> started);
        new DispatchTask(1, runner, (PendingResult) () -> null, false).run();
        // The runner's result now holds the worker's own future object rather than a copied value,
        // so it follows whatever that future does.
        assertSame(started, runner.result.state);
    }

    @Test
    public void workReachesScheduler() {
        WorkEntry spec = new WorkEntry("w2", "SyncWorker", false);
        // WorkDelayer hands its varargs specs to the lambda; got holding only spec shows kind 2
        // schedules it exactly once.
        new DispatchTask(spec, 2, new WorkDelayer(specs -> got.addAll(Arrays.asList(specs)))).run();
        assertEquals(List.of(spec), got);
    }

    @Test
    public void loadedTypefaceReachesCallback() {
        // Kind 3 passes the loaded typeface to the pending callback unchanged.
        new DispatchTask(new FontJob.Pending(got::add), 3, Typeface.DEFAULT).run();
        assertEquals(List.of(Typeface.DEFAULT), got);
    }

    @Test
    public void adIsLoadedWithConvertedRequest() {
        Bundle extras = new Bundle();
        extras.putString("slot", "top");
        // Kind 4 converts the request data into a Bundle before loading; "slot"="top" survives,
        // and "package" is added from the context.
        new DispatchTask(new AdLoadRequest(got::add, context), 4, new AdRequestData(extras)).run();
        Bundle request = (Bundle) got.get(0);
        assertEquals("top", request.getString("slot"));
        assertEquals(context.getPackageName(), request.getString("package"));
    }

    @Test
    public void appMetadataIsHandled() {
        DataManager manager = new DataManager();
        AppRecord app = new AppRecord("com.example", "app1");
        // The no-argument constructor leaves target and argument unset, so they are assigned
        // directly before run.
        DispatchTask task = new DispatchTask();
        task.owner = app;
        task.arg = new ServiceBinder(manager);
        task.run();
        // The binder hands the record to its DataManager, which can then return the same object by
        // app id "app1".
        assertSame(app, manager.findApp("app1"));
    }

    /**
     * A property named "tier" for appId under origin "app"; a null value asks for deletion instead
     * of a save.
     */
    private ConditionalProperty conditional(String appId, Object value) {
        return new ConditionalProperty(appId, "app", new UserProperty(1L, "app", "tier", value), 1L, true, null, null,
                0L, null, 0L, null);
    }

    @Test
    public void conditionalPropertySavedDeletedOrIgnored() {
        DataManager manager = new DataManager();
        // The manager must be ready and must know app1 before properties for it are accepted; see
        // the "unknown" case below.
        manager.ensureReady();
        manager.handleApp(new AppRecord("com.example", "app1"));
        ServiceBinder binder = new ServiceBinder(manager);
        ConditionalProperty gold = conditional("app1", "gold");
        new DispatchTask(gold, 6, binder).run();
        // Saved properties are keyed by "appId/name", here "app1/tier".
        assertSame(gold, manager.conditionals.get("app1/tier"));
        // The same key with a null value removes the stored entry.
        new DispatchTask(conditional("app1", null), 6, binder).run();
        assertTrue(manager.conditionals.isEmpty());
        // An app id the manager has never handled is ignored, so nothing is stored.
        new DispatchTask(conditional("unknown", "gold"), 6, binder).run();
        assertTrue(manager.conditionals.isEmpty());
    }

    /**
     * Shared by the next tests: host serves app "app1" and stores into core.
     */
    private final DataManager core = new DataManager();
    private final MeasurementHost host = new MeasurementHost(new AppRecord("com.example", "app1"), core);

    @Test
    public void conditionalPropertyClearedFromBundle() {
        core.ensureReady();
        // Preloaded so that the removal by kind 7 can be seen.
        core.conditionals.put("app1/tier", conditional("app1", "gold"));
        Bundle bundle = new Bundle();
        bundle.putString("name", "tier");
        bundle.putString("app_id", "app1");
        bundle.putString("expired_event_name", "tier_expired");
        // Kind 7 reads "name" and "app_id" from the bundle and clears "app1/tier" from core.
        new DispatchTask(bundle, 7, new ScopedComponent(host)).run();
        assertTrue(core.conditionals.isEmpty());
    }

    @Test
    public void configValueReachesWaiter() {
        // The config key is built as the app id, a slash, then ConfigKeys.requested; kind 8 looks
        // it up for the host's app and places the value into the reference.
        core.configs.values.put("app1/" + ConfigKeys.requested, "yes");
        AtomicReference<Object> ref = new AtomicReference<>();
        new DispatchTask(ref, 8, new ScopedComponent(host)).run();
        assertEquals("yes", ref.get());
    }

    @Test
    public void featureFlagReachesReceiver() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        // The service reaches the host only through field z, so that field must be set before
        // dispatch.
        service.z = host;
        host.featureFlag = Boolean.TRUE;
        new DispatchTask((h0_2) got::add, 9, service).run();
        // Kind 9 reads the host's feature flag and delivers it to the receiver as a Bundle boolean
        // under "r".
        assertTrue(((Bundle) got.get(0)).getBoolean("r"));
    }

    @Test
    public void constrainedForegroundWorkIsTracked() {
        a_2 foreground = new a_2();
        WorkEntry spec = new WorkEntry("w3", "SyncWorker", true);
        // The spec is put in the registry's running map first, so that kind 10 can look up "w3".
        foreground.z.registry.running.put("w3", spec);
        new DispatchTask(10, foreground, "w3", false).run();
        assertSame(spec, foreground.E.get("w3"));
        // Kind 10 stores the spec in E, wraps it in an F entry, and registers the same object as
        // the listener for "w3" in G.
        assertSame(spec, foreground.F.get("w3").spec);
        assertSame(foreground, foreground.G.listeners.get("w3"));
    }

    @Test
    public void adViewIsAddedToContainer() {
        FrameLayout container = new FrameLayout(context);
        View view = new View(context);
        // Kind 11 takes the view out of the Wrapper and adds it as the container's first child.
        new DispatchTask(new AdViewHost(container), 11, new Wrapper(view)).run();
        assertSame(view, container.getChildAt(0));
    }

    @Test
    public void continuationFollowsNextTaskOrFailsOnNull() {
        ResultTask next = new ResultTask();
        ResultTask result = new ResultTask();
        // Kind 12 applies the step to the finished task and makes result follow the task the step
        // returns.
        new DispatchTask(12, new ContinuationTask((app.tasks.TaskStep) done -> next, result), new ResultTask(), false).run();
        // The listener is attached before next completes and uses the direct runner, so it fires
        // inside setResult.
        result.addSuccessListener(TaskRunners.direct, got::add);
        next.setResult("next");
        assertEquals(List.of("next"), got);

        ResultTask failed = new ResultTask();
        // When the step returns null, the continuation fails its target task instead of waiting.
        new DispatchTask(12, new ContinuationTask((app.tasks.TaskStep) done -> null, failed), new ResultTask(), false).run();
        assertEquals("Continuation returned null", failed.getException().getMessage());
    }

    @Test
    public void failureReachesListener() {
        ResultTask task = new ResultTask();
        Exception error = new Exception("boom");
        task.setException(error);
        // Kind 13 gives the already failed task's exception, the same instance, to the failure
        // listener.
        new DispatchTask(13, new ContinuationTask(new Object(), (app.tasks.FailureListener) got::add), task, false).run();
        assertEquals(List.of(error), got);
    }

    @Test
    public void billingTimeoutAnswersUnavailable() {
        BillingReporter reporter = new BillingReporter();
        // Kind 14 with this ResultCallback records one billing event and logs the failure under
        // tag "Billing".
        new DispatchTask(reporter, 14, new ResultCallback(0, null)).run();
        BillingEvents event = reporter.events.get(0);
        // reason 24 and operation 9 are the values this path writes into the event.
        assertEquals(List.of(24, 9), List.of(event.reason, event.operation));
        assertSame(b_2.k, event.result);
        assertEquals("Product query failed: -3", ShadowLog.getLogsForTag("Billing").get(0).msg);
    }

    /**
     * commit() writes synchronously, so the stored values exist before kind 99 reads the "admob"
     * preferences.
     */
    private AdPreferenceStore loadPreferences(String nativeSettings) {
        context.getSharedPreferences("admob", 0).edit().putBoolean("use_https", false).putInt("version_code", 7)
                .putString("app_settings_json", "{\"a\":1}").putString("native_advanced_settings", nativeSettings)
                .commit();
        AdPreferenceStore store = new AdPreferenceStore();
        new DispatchTask(store, 99, context).run();
        return store;
    }

    @Test
    public void adPreferencesLoadWithStoredValuesWinning() throws Exception {
        AdPreferenceStore store = loadPreferences("{\"n\":2}");
        assertFalse(store.useHttps);
        assertEquals(7, store.versionCode);
        assertEquals("{\"a\":1}", store.appSettings.e);
        // No session request count is written, so the loaded field keeps -1.
        assertEquals(-1, store.requestInSessionCount);
        assertEquals(2, store.nativeAdvancedSettings.getInt("n"));
        // A latch count of 0 shows that loading signaled completion.
        assertEquals(0, store.loaded.getCount());
    }

    @Test
    public void badNativeSettingsKeepTheRest() {
        AdPreferenceStore store = loadPreferences("{bad");
        // Unparseable native settings leave an empty JSON object, while the other values still
        // load and the latch is still released.
        assertEquals(0, store.nativeAdvancedSettings.length());
        assertEquals(7, store.versionCode);
        assertEquals(0, store.loaded.getCount());
    }
}
