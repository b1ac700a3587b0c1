// Stands in for OkHttp's HttpUrl (shrunk name): a parsed URL, handing the parsing to okhttp3.HttpUrl.
package l6;

import java.util.List;

import okhttp3.HttpUrl;

public final class r_2 {
    public final HttpUrl url;
    public final List<String> f;

    public r_2(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    // Stands in for HttpUrl.Builder: parses a URL, relative to base when one is given.
    public static final class a_2 {
        private HttpUrl parsed;

        public a_2 b(r_2 base, String input) {
            parsed = base == null ? HttpUrl.get(input) : base.url.resolve(input);
            return this;
        }

        public r_2 a() {
            return new r_2(parsed);
        }
    }
}
