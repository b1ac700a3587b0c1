// Stands in for the Kotlin runtime's Intrinsics under its shrunk name; the checks live in runtime.NullChecks.
package V5;

import java.util.Objects;

import runtime.NullChecks;

public final class i_2 extends NullChecks {
    public static void e(Object value, String name) {
        checkParameter(value, name);
    }

    public static void d(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
