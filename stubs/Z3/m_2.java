// Stands in for Firebase's direct executor: runs each command on the calling thread.
package Z3;

import java.util.concurrent.Executor;

public enum m_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
