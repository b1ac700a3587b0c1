package app.premium;

/**
 * The step after a fetch in the remote-config chain: kind 5 hands on a completed task, since the
 * next step reads no value.
 */
public final class TaskContinuation implements Y2.h_2 {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Y2.i_2 i(Object result) {
        return Y2.l_2.e(null);
    }
}
