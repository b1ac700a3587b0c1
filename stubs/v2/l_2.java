// Stands in for Play services' Preconditions.
package v2;

import android.os.Looper;

public final class l_2 {
    public static Object j(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static Object i(Object reference) {
        if (reference == null) {
            // Throws without a message in this stub, unlike Play services, whose exception says
            // "null reference".
            throw new NullPointerException();
        }
        return reference;
    }

    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
