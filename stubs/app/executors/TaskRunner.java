// Stand-in for the Play services Tasks executor type.
package app.executors;

import java.util.concurrent.Executor;

public interface TaskRunner extends Executor {
}
