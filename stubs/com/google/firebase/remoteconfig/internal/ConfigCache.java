// Stands in for Firebase Remote Config's cache of fetched values (the type of the fetch handler's field e).
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public final class ConfigCache {
    public volatile Map<String, String> values;
    public volatile long fetchTime;

    void put(Map<String, String> fetched) {
        values = fetched;
        fetchTime = System.currentTimeMillis();
    }

    // A task holding the last fetched values, or null before the first fetch.
    public Y2.i_2 b() {
        return Y2.l_2.e(values);
    }
}
