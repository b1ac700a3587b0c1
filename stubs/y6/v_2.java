// Stands in for Retrofit's platform reflection helper: tells default interface methods apart.
package y6;

import java.lang.reflect.Method;

public final class v_2 {
    public boolean c(Method method) {
        return method.isDefault();
    }
}
