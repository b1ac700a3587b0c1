// Stand-in for the DI runtime's null guard.
package app.lang;

public final class Guards {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
