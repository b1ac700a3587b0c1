// Stands in for Firebase's executors registrar: c gives the shared scheduler, made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> c = new Supplier<>() {
        private ScheduledExecutorService scheduler;

        @Override
        public synchronized ScheduledExecutorService get() {
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor();
            }
            return scheduler;
        }
    };
}
