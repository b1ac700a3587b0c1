// Stand-in for the UMP SDK's consent component, built from its dependencies.
package app.consent;

import android.app.Application;
import android.os.Handler;

public final class ConsentComponent {
    public final Application app;
    public final ConsentConfig config;
    public final Handler mainHandler;
    public final WorkerExecutor worker;
    public final ConsentStore store;
    public final MessageHandler handler;
    public final StateTracker state;
    public final TaskRunner runner;

    public ConsentComponent(Application app, ConsentConfig config, Handler mainHandler, WorkerExecutor worker,
            ConsentStore store, MessageHandler handler, StateTracker state, TaskRunner runner) {
        this.app = app;
        this.config = config;
        this.mainHandler = mainHandler;
        this.worker = worker;
        this.store = store;
        this.handler = handler;
        this.state = state;
        this.runner = runner;
    }
}
