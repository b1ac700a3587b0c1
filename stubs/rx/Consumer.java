// Stands in for RxJava's Consumer (readable name of q5.b_2).
package rx;

public interface Consumer extends q5.b_2 {
    void accept(Object value);

    default void e(Object value) {
        accept(value);
    }
}
