// Stands in for Firebase Remote Config's FirebaseRemoteConfig (readable name; K4.n_2 is the shrunk name, a subclass): the active values, filled by activate from the last fetch.
package remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.c_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RemoteConfig {
    // The values are local, so the config work runs on the calling thread.
    public final Executor b = Z3.m_2.INSTANCE;
    public final c_2 e;
    private Map<String, String> active = new HashMap<>();

    protected RemoteConfig(Context context) {
        e = new c_2(context);
    }

    // A key with no active value reads as "", as in the library.
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    // Makes the last fetched values active; the task's result says whether anything changed.
    public synchronized Y2.i_2 activate() {
        Map<String, String> fetched = e.e.values;
        boolean changed = fetched != null && !fetched.equals(active);
        if (changed) {
            active = fetched;
        }
        return Y2.l_2.e(changed);
    }
}
