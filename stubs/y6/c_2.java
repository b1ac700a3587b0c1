// Stands in for Retrofit's Call<T>: one HTTP request run by OkHttp, its body converted and the result called back on the callback executor.
package y6;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.function.BiFunction;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class c_2<T> {
    public final A_2 retrofit;
    public final Request request;
    public final Type bodyType;

    public c_2(A_2 retrofit, Request request, Type bodyType) {
        this.retrofit = retrofit;
        this.request = request;
        this.bodyType = bodyType;
    }

    // enqueue: OkHttp's dispatcher runs the request off the calling thread
    public void r(final e_2<T> callback) {
        retrofit.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                retrofit.callbackExecutor.execute(() -> callback.c(c_2.this, e));
            }

            @Override
            public void onResponse(Call call, Response raw) {
                T body = null;
                try (ResponseBody rawBody = raw.body()) {
                    if (raw.isSuccessful()) {
                        body = convert(rawBody);
                    }
                } catch (RuntimeException e) {
                    // a body the converter cannot read fails the call, as in Retrofit
                    retrofit.callbackExecutor.execute(() -> callback.c(c_2.this, e));
                    return;
                }
                y_2<T> response = new y_2<>(new l6.D_2(raw), body);
                retrofit.callbackExecutor.execute(() -> callback.e(c_2.this, response));
            }
        });
    }

    // the first converter factory that takes the type wins, as in Retrofit
    @SuppressWarnings("unchecked")
    private T convert(ResponseBody body) {
        for (Object factory : retrofit.converterFactories) {
            Object value = ((BiFunction<Type, ResponseBody, Object>) factory).apply(bodyType, body);
            if (value != null) {
                return (T) value;
            }
        }
        throw new IllegalArgumentException("Unable to create converter for " + bodyType);
    }
}
