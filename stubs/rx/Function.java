// Stands in for RxJava's Function.
package rx;

public interface Function {
    Object apply(Object value);
}
