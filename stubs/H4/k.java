// Stands in for Firebase Remote Config's set-settings task body: stores the minimum fetch interval where the fetch reads it.
package H4;

import java.util.concurrent.Callable;

public final class k implements Callable<Void> {
    private final remoteconfig.RemoteConfig config;
    private final K4.j_2 settings;

    // kind picks the library's job; only 1, apply settings, is made here.
    public k(remoteconfig.RemoteConfig config, int kind, K4.j_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.e.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).apply();
        return null;
    }
}
