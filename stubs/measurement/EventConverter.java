// Stand-in for Firebase Analytics' conversion between event parcels and EES events.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d_2;

import naming.NameTranslator;

import java.util.HashMap;
import java.util.Map;

public final class EventConverter {
    /** With deep set, nested bundles become nested maps. */
    public static HashMap<String, Object> toMap(Bundle params, boolean deep) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            map.put(key, deep && value instanceof Bundle ? toMap((Bundle) value, true) : value);
        }
        return map;
    }

    public static EventParcel fromEesEvent(d_2 event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : event.c.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Long) bundle.putLong(e.getKey(), (Long) v);
            else if (v instanceof Double) bundle.putDouble(e.getKey(), (Double) v);
            else if (v != null) bundle.putString(e.getKey(), v.toString());
        }
        // EES rules use the public names; the event goes back under its internal one.
        String name = NameTranslator.translate(event.a, EventNames.targetNames, EventNames.sourceNames);
        return new EventParcel(name == null ? event.a : name, new EventParams(bundle), "app", event.b);
    }
}
