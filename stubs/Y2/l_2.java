// Stands in for Play services' Tasks: makes tasks from a value or a Callable.
package Y2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    public static i_2 e(Object result) {
        tasks.TaskImpl task = new tasks.TaskImpl();
        task.setResult(result);
        return task;
    }

    public static i_2 c(Executor executor, Callable<?> callable) {
        tasks.TaskImpl task = new tasks.TaskImpl();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
