// Stands in for Play services Tasks' Continuation under its shrunk name: k returns the task to follow.
package Y2;

public interface a_2 {
    Object k(i_2 task) throws Exception;
}
