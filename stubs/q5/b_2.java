// Stands in for RxJava's Consumer (shrunk name q5.b_2).
package q5;

public interface b_2 {
    void e(Object value);
}
