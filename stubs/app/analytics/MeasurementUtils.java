// Stand-in for Firebase Analytics' utilities: event building and answers to the dynamite service's receivers.
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.h0_2;

import measurement.EventParams;

public final class MeasurementUtils {
    /** No name means no event; with check set, a name that is no identifier is refused. */
    public AnalyticsEvent buildEvent(String name, Bundle params, String origin, long creationTimestamp, boolean check) {
        if (TextUtils.isEmpty(name)) return null;
        if (check && !name.matches("[A-Za-z_][A-Za-z0-9_]{0,39}")) {
            throw new IllegalArgumentException("Invalid event name: " + name);
        }
        return new AnalyticsEvent(name, new EventParams(params == null ? new Bundle() : new Bundle(params)), origin,
                creationTimestamp);
    }

    public void sendResult(h0_2 receiver, boolean value) {
        Bundle result = new Bundle();
        result.putBoolean("r", value);
        receiver.a(result);
    }
}
