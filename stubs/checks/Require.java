// Stand-in for the DI runtime's precondition helper.
package checks;

public final class Require {
    public static <T> T nonNull(T value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable provider");
        return value;
    }
}
