// Stand-in for Firebase Analytics' event parcel under its other name (measurement.EventParcel).
package app.analytics;

import measurement.EventParams;
import measurement.EventParcel;

public final class AnalyticsEvent extends EventParcel {
    public AnalyticsEvent(String name, EventParams params, String source, long timestamp) {
        super(name, params, source, timestamp);
    }
}
