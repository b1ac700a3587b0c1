// Stands in for Play services Tasks' SuccessContinuation: maps a result to the task to follow.
package Y2;

public interface h_2 {
    i_2 i(Object result) throws Exception;
}
