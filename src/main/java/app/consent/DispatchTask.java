/*
 * Runs one of many unrelated jobs, chosen by the type fixed at construction, with owner and arg
 * carrying the objects that job needs. Each branch casts owner and arg to the types it expects, so
 * a task built with a mismatched pair fails with ClassCastException only when run. The jobs cover
 * work scheduling and tracking, a font callback, ad loading and view attachment, analytics
 * conditional properties, task continuations, a billing callback, and loading ad preferences from
 * SharedPreferences. Several jobs hold a monitor while they change shared state: the waiter's
 * AtomicReference, the continuation's primary object, the work registry lock and the preference
 * store's lock.
 */
package app.consent;

import app.adload.AdLoadRequest;
import app.adlog.AdLog;
import app.adprefs.AdPreferenceStore;
import app.adprefs.AdTrace;
import app.adruntime.AdRuntime;
import app.adsdk.AdManager;
import app.adsdk.AdRequestData;
import app.adsdk.AdViewHost;
import app.adsdk.RequestConverter;
import app.analytics.AnalyticsEvent;
import app.analytics.AppRecord;
import app.analytics.ConditionalProperty;
import app.analytics.ConfigKeys;
import app.analytics.DataManager;
import app.analytics.MeasurementHost;
import app.analytics.MeasurementUtils;
import app.analytics.ScopedComponent;
import app.analytics.ServiceBinder;
import app.analytics.UserProperty;
import app.billing.BillingEvents;
import app.billing.BillingReporter;
import app.checks.Checks;
import app.common.CommonBase;
import app.concurrent.PendingResult;
import app.constraints.Tracking;
import app.executors.TaskRunner;
import app.fontjobs.FontJob;
import app.future.ResultFuture;
import app.jobs.TrackingJob;
import app.logging.WorkLog;
import app.premium.MultiHandler;
import app.premium.ResultCallback;
import app.scheduler.WorkDelayer;
import app.tasks.ContinuationTask;
import app.tasks.FailureListener;
import app.tasks.PendingTask;
import app.tasks.ResultTask;
import app.tasks.TaskExecutionException;
import app.tasks.TaskRunners;
import app.tasks.TaskStep;
import app.typefaces.FontLoader;
import app.workrunner.WorkRunner;
import app.workspec.WorkEntry;
import app.wrapper.WrappedObject;
import app.wrapper.Wrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.Gj;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable whose work is chosen by {@code type}; {@code owner} and {@code arg} hold the objects it works on.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch run takes; any value from 0 to 14 has its own case and every other value
     * falls to the preference-loading default.
     */
    public final int type;
    /**
     * Main object the chosen job acts on; its runtime type depends on type.
     */
    public Object owner;
    /**
     * Second object for the job, such as a request, a finished task, a bundle or a store, again
     * typed by the chosen branch.
     */
    public Object arg;

    /**
     * Sets type 5 and leaves owner and arg null, so both must be assigned before run.
     */
    public DispatchTask() {
        this.type = 5;
    }

    /** Stores the looked-up value in the reference and wakes the thread waiting on it. */
    private final void completeWaiter() {
        // The reference itself is the monitor, which is what makes the notify in finally legal,
        // and it is the object a waiting thread must wait on.
        synchronized ((AtomicReference) this.arg) {
            // notify sits in finally, so the waiter is woken even if the lookup throws; the
            // reference then keeps whatever it held before.
            try {
                AtomicReference reference = (AtomicReference) this.arg;
                MeasurementHost host = (MeasurementHost) ((ScopedComponent) this.owner).host;
                reference.set(host.config.lookup(host.identity().appId(), ConfigKeys.requested));
            }
            finally {
                ((AtomicReference) this.arg).notify();
            }
        }
    }

    /**
     * Finds the work entry for the string in arg and, only when that entry is constrained, stores
     * it and a tracking job under the same key so the two maps stay paired.
     */
    private final void registerWork() {
        androidx.work.impl.foreground.a_2 foreground = (androidx.work.impl.foreground.a_2) this.owner;
        WorkEntry fromCache = foreground.z.registry.find((String) this.arg);
        // Unknown ids and entries without constraints are left untouched.
        if (fromCache != null && fromCache.isConstrained()) {
            // Both map updates share one synchronized block, so code locking the same object never
            // sees the entry without its job.
            synchronized (foreground.B_3) {
                foreground.E.put(CommonBase.keyOf(fromCache), fromCache);
                TrackingJob job = Tracking.listen(foreground.G, fromCache, foreground.A.dispatcher(), foreground);
                foreground.F.put(CommonBase.keyOf(fromCache), job);
            }
        }
    }

    /**
     * Hands the finished task's exception to the continuation's failure listener, if any, while
     * holding the continuation's primary object as the lock.
     */
    private final void notifyFailure() {
        synchronized (((ContinuationTask) this.owner).primary) {
            FailureListener listener = (FailureListener) ((ContinuationTask) this.owner).secondary;
            if (listener != null) {
                Exception exc = ((PendingTask) this.arg).getException();
                Checks.notNull(exc);
                listener.onFailure(exc);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Performs the owner's pending action; arg is checked for null only after perform has
            // already run.
            case 0:
                {
                    ((PendingAction) this.owner).perform();
                    Objects.requireNonNull((MultiHandler) this.arg);
                    return;
                }
            case 1:
                // A runner whose result is already cancelled is skipped entirely.
                if (!(((WorkRunner) this.owner).result.state instanceof ResultFuture.Cancellation)) {
                    // Calling get on arg first means a failure there is caught below and stored on
                    // the runner's result, and startWork is never called.
                    try {
                        ((PendingResult) this.arg).get();
                        WorkLog.get().log(WorkRunner.TAG, "Starting work for " + ((WorkRunner) this.owner).entry.workerName);
                        WorkRunner runner = (WorkRunner) this.owner;
                        runner.result.setFuture(runner.worker.startWork());
                    }
                    catch (Throwable error) {
                        ((WorkRunner) this.owner).result.setException(error);
                    }
                }
                return;
            // Logs the entry id, then passes the work entry in arg to the delayer's scheduler.
            case 2:
                {
                    WorkLog log = WorkLog.get();
                    String tag = WorkDelayer.TAG;
                    WorkEntry req = (WorkEntry) this.arg;
                    log.log(tag, "Scheduling work " + req.id);
                    ((WorkDelayer) this.owner).scheduler.schedule(req);
                    return;
                }
            case 3:
                {
                    // owner is the loaded typeface; a pending job without a callback is dropped
                    // quietly.
                    FontLoader.Callback callback = ((FontJob.Pending) this.arg).callback;
                    if (callback != null) {
                        callback.onLoaded((Typeface) this.owner);
                    }
                    return;
                }
            case 4:
                {
                    // Builds the ad request from owner's data with the load request's own context
                    // and hands it to its manager.
                    AdRequestData requestData = (AdRequestData) this.owner;
                    AdLoadRequest loadRequest = (AdLoadRequest) this.arg;
                    Objects.requireNonNull(loadRequest);
                    try {
                        AdManager manager = loadRequest.manager;
                        RequestConverter converter = loadRequest.converter;
                        Context context = loadRequest.context;
                        // The converter is only null-checked; conversion itself goes through the
                        // static RequestConverter.convert.
                        Objects.requireNonNull(converter);
                        manager.loadAd(RequestConverter.convert(context, requestData));
                    } catch (RemoteException error) {
                        AdLog.error("Failed to load ad.", error);
                    }
                    return;
                }
            case 5:
                {
                    // The data manager is made ready before it is handed the app record in owner.
                    DataManager manager = ((ServiceBinder) this.arg).manager;
                    manager.ensureReady();
                    manager.handleApp((AppRecord) this.owner);
                    return;
                }
            case 6:
                {
                    // Saves or deletes the conditional property in arg, depending on whether its
                    // property currently has a value.
                    ServiceBinder app = (ServiceBinder) this.owner;
                    app.manager.ensureReady();
                    ConditionalProperty conditional = (ConditionalProperty) this.arg;
                    Object value = conditional.property.getValue();
                    DataManager manager = app.manager;
                    // A null value means delete and any other value means save; both paths need
                    // the appId and do nothing when the manager has no app record for it.
                    if (value == null) {
                        String appId = conditional.appId;
                        Checks.notNull(appId);
                        AppRecord record = manager.findApp(appId);
                        if (record != null) {
                            manager.deleteConditional(conditional, record);
                        }
                    } else {
                        String appId = conditional.appId;
                        Checks.notNull(appId);
                        AppRecord record = manager.findApp(appId);
                        if (record != null) {
                            manager.saveConditional(conditional, record);
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Clears a conditional property described by the bundle in arg; the thread and
                    // initialization checks run before the bundle is read.
                    ScopedComponent component = (ScopedComponent) this.owner;
                    component.checkThread();
                    component.checkInitialized();
                    Bundle bundle = (Bundle) this.arg;
                    Checks.notNull(bundle);
                    String name = bundle.getString("name");
                    Checks.notEmpty(name);
                    MeasurementHost host = (MeasurementHost) component.host;
                    // With measurement disabled nothing is cleared, only an info line is logged.
                    if (!host.isEnabled()) {
                        component.logger().info.log("Conditional property not cleared since app measurement is disabled");
                    } else {
                        // Only the name comes from the bundle here; the other arguments are 0,
                        // null and an empty string.
                        UserProperty userProperty = new UserProperty(0L, null, name, "");
                        AnalyticsEvent expiredEvent;
                        try {
                            MeasurementUtils utils = component.utils();
                            // The expired event takes its name and params from the bundle and uses
                            // creation_timestamp as its time.
                            expiredEvent = utils.buildEvent(bundle.getString("expired_event_name"),
                                    bundle.getBundle("expired_event_params"), "",
                                    bundle.getLong("creation_timestamp"), true);
                        } catch (IllegalArgumentException error) {
                            // If the expired event can't be built, the clear is abandoned with no
                            // log.
                            return;
                        }
                        // Bundle getters return defaults for missing keys, so an absent timestamp,
                        // timeout or time_to_live reads as 0 and an absent active flag as false.
                        ConditionalProperty conditional = new ConditionalProperty(bundle.getString("app_id"), "",
                                userProperty, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"),
                                bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null,
                                bundle.getLong("time_to_live"), expiredEvent);
                        host.propertyStore().clearConditionalProperty(conditional);
                    }
                    return;
                }
            case 8:
                // arg must be the AtomicReference another thread waits on.
                this.completeWaiter();
                return;
            case 9:
                {
                    AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.owner;
                    MeasurementUtils utils = service.z.utils;
                    MeasurementHost.checkComponent(utils);
                    MeasurementHost host = service.z;
                    // A null feature flag counts as false.
                    boolean enabled = host.featureFlag != null && host.featureFlag.booleanValue();
                    utils.sendResult((com.google.android.gms.internal.measurement.h0_2) this.arg, enabled);
                    return;
                }
            case 10:
                // arg holds the id string looked up in the registry.
                this.registerWork();
                return;
            case 11:
                {
                    // A null arg throws before owner is unwrapped, so no view is added.
                    AdViewHost host = (AdViewHost) this.arg;
                    Objects.requireNonNull(host);
                    // owner is a wrapped object whose unwrapped value must be a View.
                    View view = (View) Wrapper.unwrap((WrappedObject) this.owner);
                    host.container.addView(view);
                    return;
                }
            case 12:
                {
                    // Applies the continuation's step to the finished task in arg and chains the
                    // continuation onto the task the step returns.
                    ContinuationTask task = (ContinuationTask) this.owner;
                    PendingTask next;
                    // The labelled block is left by break only when apply succeeds; every failure
                    // path sets the exception on the secondary result task and returns.
                    compute: {
                        Exception failure;
                        ResultTask resultTask;
                        try {
                            next = (PendingTask) ((TaskStep) task.primary).apply((PendingTask) this.arg);
                            break compute;
                        } catch (TaskExecutionException error) {
                            failure = error;
                            // Report the wrapped exception where there is one
                            if (failure.getCause() instanceof Exception) {
                                resultTask = (ResultTask) task.secondary;
                                failure = (Exception) failure.getCause();
                                resultTask.setException(failure);
                                return;
                            }
                        } catch (Exception error) {
                            // A TaskExecutionException whose cause is not an Exception, such as a
                            // null cause, also ends up here and is reported as itself.
                            failure = error;
                        }
                        resultTask = (ResultTask) task.secondary;
                        resultTask.setException(failure);
                        return;
                    }
                    // A step that returns null fails the continuation with a NullPointerException
                    // instead of chaining.
                    if (next == null) {
                        task.fail(new NullPointerException("Continuation returned null"));
                    } else {
                        // The continuation listens for success, failure and cancellation of next,
                        // all run on the direct runner.
                        TaskRunner runner = TaskRunners.direct;
                        next.addSuccessListener(runner, task);
                        next.addFailureListener(runner, task);
                        next.addCancelListener(runner, task);
                    }
                    return;
                }
            case 13:
                // owner is the continuation and arg its finished task.
                this.notifyFailure();
                return;
            case 14:
                {
                    // Reports a billing event built from 24, 9 and the fixed result, then gives
                    // the callback in owner that same result and a fixed product value.
                    BillingReporter reporter = (BillingReporter) this.arg;
                    Objects.requireNonNull(reporter);
                    com.android.billingclient.api.a_2 unavailable = com.android.billingclient.api.b_2.k;
                    reporter.report(BillingEvents.create(24, 9, unavailable));
                    com.google.android.gms.internal.play_billing.m_2 products = com.google.android.gms.internal.play_billing.m_2.D;
                    ((ResultCallback) this.owner).onResult(unavailable, products);
                    return;
                }
            default:
                {
                    // Branch for every type not matched above: loads the app's "admob" preferences
                    // into the store in arg.
                    AdPreferenceStore store = (AdPreferenceStore) this.arg;
                    Context context = (Context) this.owner;
                    Objects.requireNonNull(store);
                    // Private mode, so only this app can read the file.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                    // The editor is made up front and kept on the store with the preferences.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    try {
                        Object lock = store.lock;
                        // Every field is replaced under the store's lock, and notifyLoaded runs
                        // only after all of them are set, so code taking the same lock sees a
                        // complete load.
                        synchronized (lock) {
                            store.preferences = sharedPreferences;
                            store.editor = editor;
                            // Stored values win; the current fields serve as defaults
                            store.useHttps = store.preferences.getBoolean("use_https", store.useHttps);
                            store.contentUrlOptedOut = store.preferences.getBoolean("content_url_opted_out", store.contentUrlOptedOut);
                            store.contentUrlHashes = store.preferences.getString("content_url_hashes", store.contentUrlHashes);
                            store.gadIdless = store.preferences.getBoolean("gad_idless", store.gadIdless);
                            store.contentVerticalOptedOut = store.preferences.getBoolean("content_vertical_opted_out", store.contentVerticalOptedOut);
                            store.contentVerticalHashes = store.preferences.getString("content_vertical_hashes", store.contentVerticalHashes);
                            store.versionCode = store.preferences.getInt("version_code", store.versionCode);
                            // The app-settings object is rebuilt from two stored values, each
                            // falling back to the current object's own field.
                            String settingsJson = store.preferences.getString("app_settings_json", store.appSettings.e);
                            long settingsUpdated = store.preferences.getLong("app_settings_last_update_ms", store.appSettings.f);
                            store.appSettings = new Gj(settingsJson, settingsUpdated);
                            store.appLastBackgroundTimeMs = store.preferences.getLong("app_last_background_time_ms", store.appLastBackgroundTimeMs);
                            store.requestInSessionCount = store.preferences.getInt("request_in_session_count", store.requestInSessionCount);
                            store.firstAdRequestTimeMs = store.preferences.getLong("first_ad_req_time_ms", store.firstAdRequestTimeMs);
                            store.neverPoolSlots = store.preferences.getStringSet("never_pool_slots", store.neverPoolSlots);
                            store.displayCutout = store.preferences.getString("display_cutout", store.displayCutout);
                            store.appMeasurementNpa = store.preferences.getInt("app_measurement_npa", store.appMeasurementNpa);
                            store.sdAppMeasureNpa = store.preferences.getInt("sd_app_measure_npa", store.sdAppMeasureNpa);
                            store.sdAppMeasureNpaTimestamp = store.preferences.getLong("sd_app_measure_npa_ts", store.sdAppMeasureNpaTimestamp);
                            store.inspectorInfo = store.preferences.getString("inspector_info", store.inspectorInfo);
                            store.linkedDevice = store.preferences.getBoolean("linked_device", store.linkedDevice);
                            store.linkedAdUnit = store.preferences.getString("linked_ad_unit", store.linkedAdUnit);
                            store.inspectorUiStorage = store.preferences.getString("inspector_ui_storage", store.inspectorUiStorage);
                            store.gdprApplies = store.preferences.getString("IABTCF_gdprApplies", store.gdprApplies);
                            store.purposeConsents = store.preferences.getString("IABTCF_PurposeConsents", store.purposeConsents);
                            store.tcString = store.preferences.getString("IABTCF_TCString", store.tcString);
                            store.hasConsentForCookies = store.preferences.getInt("gad_has_consent_for_cookies", store.hasConsentForCookies);
                            try {
                                // A missing key parses as an empty object; malformed JSON is
                                // logged and leaves nativeAdvancedSettings unchanged, and loading
                                // still reaches notifyLoaded.
                                store.nativeAdvancedSettings = new JSONObject(store.preferences.getString("native_advanced_settings", "{}"));
                            } catch (JSONException error) {
                                AdLog.warning("Could not convert native advanced settings to json object", error);
                            }
                            store.notifyLoaded();
                        }
                    } catch (Throwable error) {
                        // Any throwable from loading is reported and logged rather than escaping
                        // run, and in that case notifyLoaded is skipped if the throw came before
                        // it.
                        AdRuntime.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", error);
                        AdTrace.error("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", error);
                    }
                    return;
                }
        }
    }

    /**
     * Takes arg before type and owner; the four-argument constructor orders them type, owner, arg.
     */
    public DispatchTask(Object arg, int type, Object owner) {
        this.type = type;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Sets the same three fields as the other constructor; the boolean is not stored.
     */
    public DispatchTask(int type, Object owner, Object arg, boolean unused) {
        this.type = type;
        this.owner = owner;
        this.arg = arg;
    }


}
