/*
 * Builds a new ConsentComponent on every get() call. It pulls the application, config, store,
 * message handler, state tracker and task runner from the injected sources and adds the
 * main-thread Handler and worker executor from the static Threads fields.
 */
package app.consent;

import android.app.Application;
import android.os.Handler;

import checks.Require;

public final class ComponentFactory implements InstanceSource {
    public final InstanceSource appProvider;
    public final InstanceSource configProvider;
    public final InstanceSource storeProvider;
    public final InstanceSource handlerProvider;
    public final InstanceSource stateProvider;
    public final InstanceSource jobProvider;

    /**
     * The config and state sources arrive as concrete types but are stored as InstanceSource. The
     * handler source must be a MessageHandlerSource, because get() casts it.
     */
    public ComponentFactory(InstanceSource app, FixedSource config, InstanceSource store, InstanceSource handler, DelegatingProvider state, InstanceSource job) {
        this.appProvider = app;
        this.configProvider = config;
        this.storeProvider = store;
        this.handlerProvider = handler;
        this.stateProvider = state;
        this.jobProvider = job;
    }

    @Override
    public final ConsentComponent get() {
        Application app = (Application) this.appProvider.get();
        ConsentConfig config = (ConsentConfig) this.configProvider.get();

        Handler mainHandler = Threads.mainHandler;
        Require.nonNull(mainHandler);

        WorkerExecutor worker = Threads.worker;
        Require.nonNull(worker);

        ConsentStore store = (ConsentStore) this.storeProvider.get();

        // The cast throws ClassCastException if a different InstanceSource was injected for the
        // handler.
        MessageHandlerSource handlerProvider = (MessageHandlerSource) this.handlerProvider;
        MessageHandler handler = handlerProvider.get();

        StateTracker stateTracker = (StateTracker) this.stateProvider.get();
        TaskRunner jobRunner = (TaskRunner) this.jobProvider.get();

        return new ConsentComponent(app, config, mainHandler, worker, store, handler, stateTracker, jobRunner);
    }
}
