// Stands in for RxJava's Action (readable name of q5.a_2, which holds its run()).
package rx;

public interface Action extends q5.a_2 {
}
