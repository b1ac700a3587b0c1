// Stands in for RxJava's Predicate (readable name of q5.d_2).
package rx;

public interface Predicate extends q5.d_2 {
    boolean test(Object value);

    default boolean b(Object value) {
        return test(value);
    }
}
