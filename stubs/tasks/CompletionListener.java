// Stands in for Play services Tasks' OnCompleteListener (readable name): a Y2.d_2 whose h hands on to onComplete.
package tasks;

public interface CompletionListener extends Y2.d_2 {
    void onComplete(Task task);

    @Override
    default void h(Y2.i_2 task) {
        onComplete(task);
    }
}
