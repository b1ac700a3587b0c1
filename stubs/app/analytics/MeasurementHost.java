// Stand-in for Firebase Analytics' measurement host: app identity, config, utilities and property store.
package app.analytics;

import measurement.AppInfo;
import measurement.ConfigRepository;
import measurement.MeasurementCore;

public final class MeasurementHost {
    public final ConfigRepository config;
    public final MeasurementUtils utils = new MeasurementUtils();
    public Boolean featureFlag;
    public boolean enabled = true;
    private final AppInfo identity;
    private final MeasurementCore store;

    public MeasurementHost(AppInfo identity, MeasurementCore store) {
        this.identity = identity;
        this.store = store;
        this.config = store.configs;
    }

    public static void checkComponent(Object component) {
        MeasurementCore.checkInitialized(component);
    }

    public AppInfo identity() {
        return identity;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public MeasurementCore propertyStore() {
        return store;
    }
}
