/*
 * Checks that ComponentFactory.get wires each supplied object into a ConsentComponent by identity,
 * taking the main handler and the worker from Threads. It also checks how DelegatingProvider
 * behaves with and without a source.
 */
package app.consent;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    @Test
    public void getBuildsComponentFromProvidersAndThreads() {
        Application app = RuntimeEnvironment.getApplication();
        ConsentConfig config = new ConsentConfig();
        ConsentStore store = new ConsentStore();
        MessageHandler handler = new MessageHandler();
        StateTracker state = new StateTracker() { };
        TaskRunner runner = new TaskRunner() { };
        // The state goes through a DelegatingProvider whose source is assigned after construction,
        // so get must still return the state bound later.
        DelegatingProvider stateProvider = new DelegatingProvider();
        stateProvider.source = () -> state;
        ConsentComponent c = new ComponentFactory(new FixedSource(app), new FixedSource(config), new FixedSource(store),
                (MessageHandlerSource) () -> handler, stateProvider, new FixedSource(runner)).get();
        assertSame(app, c.app);
        assertSame(config, c.config);
        assertSame(Threads.mainHandler, c.mainHandler);
        assertSame(Threads.worker, c.worker);
        assertSame(store, c.store);
        assertSame(handler, c.handler);
        assertSame(state, c.state);
        assertSame(runner, c.runner);
    }

    @Test
    public void delegatingProviderModes() {
        // With no source, get throws IllegalStateException. Given one, get returns a
        // ConfiguredProvider that wraps that same source with ProviderConfigs.standard.
        assertThrows(IllegalStateException.class, () -> new DelegatingProvider().get());
        SourceProvider source = () -> "value";
        ConfiguredProvider wrapped = (ConfiguredProvider) new DelegatingProvider(source).get();
        assertSame(source, wrapped.source);
        assertSame(ProviderConfigs.standard, wrapped.config);
    }
}
