// Stand-in for Firebase Analytics' measurement core under its other name (measurement.MeasurementCore).
package app.analytics;

import measurement.MeasurementCore;

public final class DataManager extends MeasurementCore {
}
