// Stands in for Firebase's FirebaseApp: the default app over the running application, with its one component used here, remote config.
package Q3;

import android.app.ActivityThread;
import android.content.Context;

public final class e_2 {
    private static e_2 instance;

    public final Context a;
    private K4.n_2 remoteConfig;

    private e_2(Context context) {
        a = context;
    }

    // The real default app is made by a start-up provider; here it is made on first use from the running
    // application, and again for a new application (each Robolectric test has its own).
    public static synchronized e_2 c() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.a != app) {
            instance = new e_2(app);
        }
        return instance;
    }

    // The real check fails for a deleted app; an app is never deleted here.
    public void a() {
    }

    public synchronized <T> T b(Class<T> type) {
        if (type != K4.n_2.class) {
            throw new IllegalArgumentException("No component " + type.getName());
        }
        if (remoteConfig == null) {
            remoteConfig = new K4.n_2(a);
        }
        return type.cast(remoteConfig);
    }
}
