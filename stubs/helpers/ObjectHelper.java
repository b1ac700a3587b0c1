// Stands in for RxJava's ObjectHelper.
package helpers;

public final class ObjectHelper {
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
