// Stands in for Retrofit's Gson converter factory: reads a response body into the declared type with Gson.
package z6;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.function.BiFunction;

import okhttp3.ResponseBody;

public final class a_2 implements BiFunction<Type, ResponseBody, Object> {
    public final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object apply(Type type, ResponseBody body) {
        return gson.fromJson(body.charStream(), type);
    }
}
