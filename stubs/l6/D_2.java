// Stands in for OkHttp's Response under a shrunk name (y6.y_2.a): the raw response, f() telling a 2xx apart.
package l6;

import okhttp3.Response;

public final class D_2 {
    public final Response raw;

    public D_2(Response raw) {
        this.raw = raw;
    }

    public boolean f() {
        return raw.isSuccessful();
    }
}
