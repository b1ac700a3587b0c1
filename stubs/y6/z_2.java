// Stands in for Retrofit's service proxy handler: turns a call of an API interface method into a y6.c_2 request.
package y6;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class z_2 implements InvocationHandler {
    public final A_2 retrofit;

    public z_2(A_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String[] spec = retrofit.b(method);
        // the @GET path resolves against the base URL, which is why it must end in "/"
        HttpUrl.Builder url = retrofit.baseUrl.url.newBuilder(spec[0]);
        for (int i = 1; i < spec.length; i++) {
            url.addQueryParameter(spec[i], String.valueOf(args[i - 1]));
        }
        // the body type is the T of the declared c_2<T>
        return new c_2<>(retrofit, new Request.Builder().url(url.build()).build(),
                ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
    }
}
