/*
 * Runs one of eight jobs, chosen by mType, which the constructor fixes: routing a named action
 * with JSON args to handlers, storing or clearing a measurement property, passing an event through
 * a per-package EES engine before the service handles it, finishing an upload job, marking
 * buffered pings for a query id, forwarding a media event, generating an ad query with a
 * third-party-cookie flag, and bringing a lifecycle callback up to its host's state. The three
 * Object slots mean different things per type, so each constructor must place values in the slots
 * that run() casts for that type.
 */
package app.consent;

import measurement.AppInfo;
import measurement.ConfigRepository;
import measurement.EventConverter;
import measurement.EventNames;
import measurement.EventParams;
import measurement.EventParcel;
import measurement.LogChannel;
import measurement.MeasurementCore;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.PropertyUpdate;
import measurement.UploadJobHelper;
import measurement.UploadJobHost;

import adservice.AdServices;
import collection.SimpleMap;
import lifecycle.LifecycleHost;
import listener.QueryListener;
import naming.NameTranslator;
import offline.PingCallback;
import parcel.ParcelableBase;
import query.QueryGenerator;
import request.AdQuery;
import tagging.TaggingInterface;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.CZ;
import com.google.android.gms.internal.ads.DZ;
import com.google.android.gms.internal.ads.Sx;
import com.google.android.gms.internal.ads.uZ;
import com.google.android.gms.internal.ads.xZ;
import com.google.android.gms.internal.measurement.g1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTask implements Runnable {
    public final int mType;
    public Object mParam1;
    public Object mParam2;
    public Object mParam3;

    /**
     * Sets type 3 but leaves every slot null, so the caller must assign mParam1 (UploadJobHelper),
     * mParam2 (MeasurementLog) and mParam3 (JobParameters) before run(); otherwise the casts yield
     * null and the first dereference throws.
     */
    public ActionTask() {
        mType = 3;
    }

    /**
     * Serves types 1 and 2: run() casts the parcel to PropertyUpdate for type 1 and to EventParcel
     * for type 2, so the parcel's runtime class must match the type passed.
     */
    public ActionTask(MeasurementService service, ParcelableBase parcel, AppInfo appInfo, int type) {
        mType = type;
        mParam1 = parcel;
        mParam2 = appInfo;
        mParam3 = service;
    }

    /**
     * The query id goes in mParam1 and the database in mParam2, the reverse of the argument order,
     * because case 4 reads them from those slots.
     */
    public ActionTask(SQLiteDatabase database, String queryId, PingCallback callback) {
        mType = 4;
        mParam2 = database;
        mParam1 = queryId;
        mParam3 = callback;
    }

    /**
     * Used for types such as 0, 5 and 6, where the caller supplies slot contents; type 0 needs a
     * String action name, a String of JSON args (may be empty) and an ActionHandler array.
     */
    public ActionTask(Object param1, Object param2, Object param3, int type) {
        mType = type;
        mParam1 = param1;
        mParam2 = param2;
        mParam3 = param3;
    }

    /**
     * Type 7 has no case of its own and reaches the default branch; the key picks the nested
     * bundle inside the host's saved state.
     */
    public ActionTask(LifecycleHost host, LifecycleCallback callback, String key) {
        mType = 7;
        mParam3 = host;
        mParam2 = callback;
        mParam1 = key;
    }

    @Override
    public final void run() {
        // Any type without a case, including 7, runs the default lifecycle branch.
        switch (this.mType) {
            case 0: {
                // Action
                String actionName = (String) mParam1;
                // TextUtils.isEmpty is true for both null and "", so either is logged and the
                // action is dropped before any handler sees it.
                if (!TextUtils.isEmpty(actionName)) {
                    // Lowercase
                    String actionLower = actionName.toLowerCase();
                    // Parse Args
                    String argsStr = (String) mParam2;
                    JSONObject argsJson;
                    // Missing args become an empty object, so handlers always receive a
                    // JSONObject; malformed args end the action before any handler runs, for
                    // example "{bad" logs the parse failure and returns.
                    if (TextUtils.isEmpty(argsStr)) {
                        argsJson = new JSONObject();
                    } else {
                        try {
                            argsJson = new JSONObject(argsStr);
                        } catch (JSONException e) {
                            String errorMsg = "Action[" + actionLower + "]: failed to parse args: " + argsStr;
                            Log.d("UserMessagingPlatform", errorMsg);
                            return;
                        }
                    }
                    // Log args
                    Log.d("UserMessagingPlatform", "Action[" + actionLower + "]: " + argsJson.toString());
                    // Get Handlers
                    ActionHandler[] handlers = (ActionHandler[]) mParam3;
                    // Run each handler on its executor until one reports the action as handled
                    for (int i = 0; i < handlers.length; i++) {
                        ActionHandler handler = handlers[i];
                        String name = actionLower;
                        JSONObject json = argsJson;
                        ActionCallable callable = new ActionCallable(handler, name, json, 0);
                        FutureTask futureTask = new FutureTask<>(callable);
                        // Submit to Executor
                        handler.executor().execute(futureTask);

                        try {
                            // get() blocks this thread until the handler's executor has run the
                            // task, so handlers are tried strictly in array order. The first true
                            // result stops the loop, and a handler that throws or is interrupted
                            // is logged and the next one is tried.
                            Boolean result = (Boolean) futureTask.get();
                            // If handler returns true, we are done
                            if (result.booleanValue()) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Log.d("UserMessagingPlatform", "Failed to run Action[" + actionLower + "]: ", e.getCause());
                        } catch (InterruptedException e2) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + actionLower + "]: ", e2);
                        }
                    }
                    // Reached when no handler returned true, including an empty handler array;
                    // nothing further happens.
                    return;
                } else {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
            }
            case 1: {
                // Analytics
                MeasurementService l2Service = (MeasurementService) mParam3;
                // The core is readied before its property methods are called.
                l2Service.core.ensureReady();
                PropertyUpdate bundleEvent = (PropertyUpdate) mParam1;
                Object bundleStorage = bundleEvent.entry.value();
                AppInfo params = (AppInfo) mParam2;

                // A null stored value means the property is removed, so clearProperty runs; any
                // non-null value is stored.
                if (bundleStorage == null) {
                    l2Service.core.clearProperty(bundleEvent, params);
                } else {
                    l2Service.core.storeProperty(bundleEvent, params);
                }
                return;
            }
            case 2: {
                // Analytics EES
                MeasurementService l2Service = (MeasurementService) mParam3;

                EventParcel event = (EventParcel) mParam1;
                // A "_cmp" event whose non-empty params carry "_cis" equal to "referrer broadcast"
                // or "referrer API" is logged as filtered and replaced by "_cmpx" with the same
                // params, source and timestamp. For example, "_cmp" with "_cis" = "referrer API"
                // goes on as "_cmpx". A null or empty bundle skips this check.
                boolean isCmp = "_cmp".equals(event.name);

                MeasurementCore l2Ref = l2Service.core;

                // If event is _cmp with extras
                if (isCmp) {
                    EventParams extras = event.params;
                    if (extras != null) {
                        BaseBundle bundle = extras.bundle;
                        if (bundle.size() != 0) {
                            String cis = bundle.getString("_cis");
                            if ("referrer broadcast".equals(cis) || "referrer API".equals(cis)) {
                                MeasurementLog logger = l2Ref.logger();
                                String eventStr = event.toString();
                                logger.info.logWithArg(eventStr, "Event has been filtered ");

                                String name = event.source;
                                long timestamp = event.timestamp;
                                EventParams oldExtras = event.params;
                                // Create a new event with cmpx name and old extras
                                event = new EventParcel("_cmpx", oldExtras, name, timestamp);
                            }
                        }
                    }
                }

                // Read after the possible rename, so the name translation and every later log use
                // "_cmpx" for a filtered event.
                String eventName = event.name;

                // EES Service
                ConfigRepository eesService = l2Ref.configs;
                MeasurementCore.checkInitialized(eesService);

                EventConverter eventHelper = l2Ref.eventConverter;

                AppInfo params = (AppInfo) mParam2;
                String packageName = params.packageName;

                // The EES path needs three things: a non-empty package name, a config for it in
                // eesConfigs with a nonzero w(), and a loaded engine. If any is missing, control
                // falls to the plain handleEvent at the end.
                if (!TextUtils.isEmpty(packageName)) {
                    // Get EES Config
                    SimpleMap eesMap = eesService.eesConfigs;
                    g1_2 eesConfig = (g1_2) eesMap.getOrDefault(packageName, null);

                    if (eesConfig != null && eesConfig.w() != 0) {
                        LogChannel infoLog = l2Ref.logger().debug;
                        infoLog.logWithArg(params.packageName, "EES config found for");

                        MeasurementCore.checkInitialized(eesService);
                        com.google.android.gms.internal.measurement.z_2 measurementService =
                                (com.google.android.gms.internal.measurement.z_2) eesService.eesEngines.get(packageName);

                        if (measurementService == null) {
                            l2Ref.logger().debug.logWithArg(packageName, "EES not loaded for");
                        } else {
                            boolean processed = false;
                            try {
                                MeasurementCore.checkInitialized(eventHelper);
                                // Extract params
                                HashMap paramsMap = EventConverter.toMap(event.params.copyBundle(), true);
                                // Adapt event name
                                String adaptedName = NameTranslator.translate(eventName, EventNames.sourceNames, EventNames.targetNames);
                                // If null, use original
                                if (adaptedName == null) adaptedName = eventName;

                                com.google.android.gms.internal.measurement.d_2 eesEvent = new com.google.android.gms.internal.measurement.d_2(adaptedName, event.timestamp, paramsMap);
                                // processed starts false, so a thrown T_2 is logged with appId and
                                // name and the event continues unmodified through the not-applied
                                // path.
                                processed = measurementService.b(eesEvent);
                            } catch (com.google.android.gms.internal.measurement.T_2 e) {
                                l2Ref.logger().error.logWithArgs(params.appId, eventName, "EES error. appId, eventName");
                            }

                            // After the engine runs, the event is rebuilt from current only when
                            // current differs from original, and then handled once. Each entry in
                            // added is converted and handled after it, in list order. The return
                            // keeps the final handleEvent from handling the event a second time.
                            if (processed) {
                                EditedEvents editState = measurementService.c;
                                // Check equality
                                boolean modified = !((com.google.android.gms.internal.measurement.d_2) editState.current).equals((com.google.android.gms.internal.measurement.d_2) editState.original);

                                if (modified) {
                                    l2Ref.logger().debug.logWithArg(eventName, "EES edited event");
                                    MeasurementCore.checkInitialized(eventHelper);
                                    // Reconstruct event from EES data
                                    event = EventConverter.fromEesEvent((com.google.android.gms.internal.measurement.d_2) editState.current);
                                }

                                l2Service.handleEvent(event, params);

                                if (!((ArrayList) editState.added).isEmpty()) {
                                    java.util.List adds = (java.util.List) editState.added;
                                    for (Object addedEventObj : adds) {
                                        com.google.android.gms.internal.measurement.d_2 addedEvent = (com.google.android.gms.internal.measurement.d_2) addedEventObj;
                                        LogChannel logger = l2Ref.logger().debug;
                                        logger.logWithArg(addedEvent.a, "EES logging created event");
                                        MeasurementCore.checkInitialized(eventHelper);
                                        EventParcel newEvent = EventConverter.fromEesEvent(addedEvent);
                                        l2Service.handleEvent(newEvent, params);
                                    }
                                }
                                return;
                            }

                            // The engine ran but reported false, so the original event, possibly
                            // renamed, is handled normally below.
                            l2Ref.logger().debug.logWithArg(eventName, "EES was not applied to event");
                        }
                    }
                }
                // If no EES or not applied, proceed normally
                l2Service.handleEvent(event, params);
                return;
            }
            case 3: {
                // Job
                UploadJobHelper jobHelper = (UploadJobHelper) mParam1;
                ((MeasurementLog) mParam2).debug.logMessage("AppMeasurementJobService processed last upload request.");
                ((UploadJobHost) jobHelper.host).finishJob((JobParameters) mParam3);
                return;
            }
            case 4: {
                SQLiteDatabase db = (SQLiteDatabase) mParam2;
                ContentValues cv = new ContentValues();
                // Sets event_state to 1 on every buffered ping row whose gws_query_id equals the
                // id, which is bound as an argument rather than concatenated. If no rows match,
                // nothing changes, and Sx.h is still called with the database and callback.
                cv.put("event_state", 1);
                String qid = (String) mParam1;
                db.update("offline_buffered_pings", cv, "gws_query_id = ?", new String[]{qid});
                PingCallback callback = (PingCallback) mParam3;
                Sx.h(db, callback);
                return;
            }
            case 5: {
                // Passes index 0, the a field of mParam1 and mParam3 unchanged to mParam2's y.
                // When mParam2 is an ImpressionTracker, that is its y override.
                xZ mediaPeriodId = ((CZ) mParam1).a;
                uZ data = (uZ) mParam3;
                ((DZ) mParam2).y(0, mediaPeriodId, data);
                return;
            }
            case 6: {
                TaggingInterface adInterface = (TaggingInterface) mParam1;

                // With no cookie manager the flag stays false, so "accept_3p_cookie" is always
                // written.
                CookieManager cookieManager = AdServices.instance.webHelper.getCookieManager();
                boolean thirdPartyCookiesEnabled = false;
                if (cookieManager != null) {
                    thirdPartyCookiesEnabled = cookieManager.acceptThirdPartyCookies(adInterface.webView);
                }

                Bundle builder = (Bundle) mParam2;
                // Writes into the caller's own Bundle, which then becomes the query extras, so the
                // caller sees the added key afterwards.
                builder.putBoolean("accept_3p_cookie", thirdPartyCookiesEnabled);

                AdQuery.Builder requestBuilder = new AdQuery.Builder().addExtras(builder);
                AdQuery request = new AdQuery(requestBuilder);

                QueryListener callback = (QueryListener) mParam3;

                QueryGenerator.generate(adInterface.context, request, callback);
                return;
            }
            default:
                // Lifecycle
                LifecycleHost host = (LifecycleHost) mParam3;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) mParam2;
                // Replays callbacks cumulatively up to the host's state: above 0 calls c with the
                // nested bundle (null when there is no saved state or no entry for the key), 2 or
                // more adds f, 3 or more d, and 4 or more g. For example, state 3 calls c, f and d
                // but not g, and state 0 calls nothing.
                if (host.state > 0) {
                    Bundle b = host.savedState;
                    Bundle bundle = b != null ? b.getBundle((String) mParam1) : null;
                    lifecycleCallback.c(bundle);
                }
                if (host.state >= 2) {
                    lifecycleCallback.f();
                }
                if (host.state >= 3) {
                    lifecycleCallback.d();
                }
                if (host.state >= 4) {
                    lifecycleCallback.g();
                }
                return;
        }
    }
}
