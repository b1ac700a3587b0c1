// Stand-in for Firebase Analytics' per-app config store: EES configs, loaded EES engines and flag values.
package measurement;

import collection.SimpleMap;
import com.google.android.gms.internal.measurement.z_2;

import java.util.HashMap;
import java.util.Map;

public final class ConfigRepository {
    public final SimpleMap eesConfigs = new SimpleMap();
    public final Map<String, z_2> eesEngines = new HashMap<>();
    /** Keyed "appId/key". */
    public final Map<String, Object> values = new HashMap<>();

    public Object lookup(String appId, String key) {
        return values.get(appId + "/" + key);
    }
}
