// Stands in for OkHttp's OkHttpClient (shrunk name): the served okhttp3.OkHttpClient itself.
package l6;

import okhttp3.OkHttpClient;

public final class v_2 extends OkHttpClient {
}
