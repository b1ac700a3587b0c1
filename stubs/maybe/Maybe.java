// Stands in for RxJava's Maybe: zero or one value.
package maybe;

public class Maybe {
    /** The held value; null for the empty Maybe. */
    public final Object value;

    protected Maybe(Object value) {
        this.value = value;
    }

    public static Maybe just(Object value) {
        return new Maybe(helpers.ObjectHelper.requireNonNull(value, "item is null"));
    }
}
