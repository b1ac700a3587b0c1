// Stand-in for Firebase Analytics' component base, scoped to its measurement host.
package app.analytics;

import measurement.MeasurementCore;
import measurement.MeasurementLog;

public class ScopedComponent {
    public final Object host;

    public ScopedComponent(MeasurementHost host) {
        this.host = host;
    }

    // The measurement worker thread is not modelled here; every thread counts as it.
    public void checkThread() {
    }

    public void checkInitialized() {
        MeasurementCore.checkInitialized(host);
    }

    public MeasurementLog logger() {
        return ((MeasurementHost) host).propertyStore().logger();
    }

    public MeasurementUtils utils() {
        return ((MeasurementHost) host).utils;
    }
}
