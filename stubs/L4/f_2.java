// Stands in for Firebase Remote Config's fetch continuation: runs the fetch once the cached values are read.
package L4;

import com.google.firebase.remoteconfig.internal.c_2;

import java.util.Map;

public final class f_2 implements Y2.a_2 {
    private final c_2 handler;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public f_2(c_2 handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Object k(Y2.i_2 cachedTask) {
        return handler.b(cachedTask, minimumFetchIntervalSeconds, headers);
    }
}
