// Stands in for RxJava's Predicate (shrunk name q5.d_2).
package q5;

public interface d_2 {
    boolean b(Object value);
}
