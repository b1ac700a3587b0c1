// Stands in for Play services Tasks' Continuation (readable name): a Y2.a_2 whose k hands on to then.
package tasks;

public interface Continuation extends Y2.a_2 {
    Object then(Task task);

    @Override
    default Object k(Y2.i_2 task) {
        return then(task);
    }
}
