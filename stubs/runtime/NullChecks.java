// Stands in for the Kotlin runtime's null checks (Intrinsics role); V5.i_2 is the same role under its shrunk name, a subclass.
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin stdlib is on the class path, so each check hands on to its own Intrinsics. */
public class NullChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
