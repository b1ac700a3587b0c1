// Stand-in for Firebase Analytics' measurement core: user properties, apps and conditional properties kept in memory.
package measurement;

import app.analytics.AppRecord;
import app.analytics.ConditionalProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps everything in in-memory maps that are lost with the object, unlike the Firebase Analytics
 * measurement service, which writes user properties, app records and conditional properties to its
 * on-device SQLite database.
 */
public class MeasurementCore {
    public final ConfigRepository configs = new ConfigRepository();
    public final EventConverter eventConverter = new EventConverter();
    /** Keyed "appId/name". */
    public final Map<String, Object> properties = new HashMap<>();
    public final Map<String, ConditionalProperty> conditionals = new HashMap<>();
    public final Map<String, AppRecord> apps = new HashMap<>();
    private final MeasurementLog log = new MeasurementLog();
    private boolean ready;

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public void ensureReady() {
        ready = true;
    }

    // Storage before ensureReady() is the caller's fault, as in the service.
    private void requireReady() {
        if (!ready) throw new IllegalStateException("Core not ready");
    }

    public MeasurementLog logger() {
        return log;
    }

    public void storeProperty(PropertyUpdate update, AppInfo app) {
        requireReady();
        properties.put(app.appId + "/" + update.entry.name, update.entry.value());
    }

    public void clearProperty(PropertyUpdate update, AppInfo app) {
        requireReady();
        properties.remove(app.appId + "/" + update.entry.name);
    }

    public void handleApp(AppRecord app) {
        requireReady();
        apps.put(app.appId, app);
    }

    public AppRecord findApp(String appId) {
        return apps.get(appId);
    }

    public void saveConditional(ConditionalProperty property, AppRecord app) {
        requireReady();
        conditionals.put(app.appId + "/" + property.property.name, property);
    }

    public void deleteConditional(ConditionalProperty property, AppRecord app) {
        requireReady();
        clearConditionalProperty(property);
    }

    public void clearConditionalProperty(ConditionalProperty property) {
        conditionals.remove(property.appId + "/" + property.property.name);
    }
}
