// Stand-in for Firebase Analytics' measurement service binder under its other name (measurement.MeasurementService).
package app.analytics;

import measurement.MeasurementService;

public final class ServiceBinder extends MeasurementService {
    public final DataManager manager;

    public ServiceBinder(DataManager manager) {
        super(manager);
        this.manager = manager;
    }
}
