// Stands in for Retrofit's BuiltInConverters: hands a ResponseBody return type back buffered, leaving other types to the next factory.
package y6;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.util.function.BiFunction;

import okhttp3.ResponseBody;

public final class a_2 implements BiFunction<Type, ResponseBody, Object> {
    @Override
    public Object apply(Type type, ResponseBody body) {
        if (type != ResponseBody.class) {
            return null;
        }
        try {
            return ResponseBody.create(body.bytes(), body.contentType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
