// Stands in for RxJava's Action (shrunk name q5.a_2).
package q5;

public interface a_2 {
    void run();
}
