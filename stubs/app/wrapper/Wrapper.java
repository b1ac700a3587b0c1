// Stand-in for Google Play services' object wrapper: wraps an object and unwraps it again.
package app.wrapper;

public final class Wrapper implements WrappedObject {
    private final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(WrappedObject wrapped) {
        return ((Wrapper) wrapped).value;
    }
}
