// Stands in for Retrofit's Retrofit (shrunk name): client, base URL, converters and callback executor behind a service proxy.
package y6;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

public final class A_2 {
    public final l6.v_2 client;
    public final l6.r_2 baseUrl;
    public final List converterFactories;
    public final Executor callbackExecutor;
    // validate eagerly: the five-argument constructor leaves it off
    public boolean g;

    // The default call adapter only moves callbacks onto callbackExecutor, which c_2 does itself.
    public A_2(l6.v_2 client, l6.r_2 baseUrl, List converterFactories, List adapterFactories, Executor callbackExecutor) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callbackExecutor = callbackExecutor;
    }

    // Reads a service method's declaration: element 0 is the @GET path, then each parameter's @Query name.
    public String[] b(Method method) {
        GET get = method.getAnnotation(GET.class);
        if (get == null) {
            throw new IllegalArgumentException("HTTP method annotation is required on " + method.getName());
        }
        Annotation[][] params = method.getParameterAnnotations();
        String[] spec = new String[params.length + 1];
        spec[0] = get.value();
        for (int i = 0; i < params.length; i++) {
            for (Annotation a : params[i]) {
                if (a instanceof Query) {
                    spec[i + 1] = ((Query) a).value();
                }
            }
        }
        return spec;
    }
}
