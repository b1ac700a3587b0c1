/*
 * Tests three roles of SubscriptionEventHandler, each chosen by its constructor arguments. Given a
 * controller and a state, apply makes a copy of a message with that state, stores the copy and
 * caches it. Given a registrar and a listener, the deferred handler registers that listener on the
 * connector it is given. Given a repository and a campaign, the success listener sends a click
 * event for the installation id it receives.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import connector.Connector;
import holders.TransportHolder;
import inapp.AnalyticsEventListener;
import inapp.AnalyticsSource;
import inapp.EventRepository;
import inapp.MessageController;
import inapp.MessageService;
import model.Campaign;
import proto.AppMessage;
import proto.MessageState;
import transport.TransportImpl;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionEventHandlerTest {
    @Test
    public void applyPersistsCopyWithNewStateAndHandsItOn() {
        MessageController controller = new MessageController(new MessageService());
        AppMessage message = new AppMessage(MessageState.NEW);
        // apply returns a new message and leaves the original's state untouched.
        AppMessage copy = (AppMessage) new SubscriptionEventHandler(controller, MessageState.SEEN).apply(message);
        assertNotSame(message, copy);
        assertEquals(MessageState.NEW, message.state);
        assertEquals(MessageState.SEEN, copy.state);
        // The same copy is both persisted by the service and cached by the controller.
        assertSame(copy, controller.service.stored);
        assertSame(copy, controller.cached);
    }

    @Test
    public void handleRegistersAnalyticsListener() {
        List<Connector.Listener> added = new ArrayList<>();
        // The connector records every listener it is asked to add.
        Connector connector = added::add;
        AnalyticsEventListener listener = new AnalyticsEventListener();
        ((deferred.Deferred.Handler) new SubscriptionEventHandler(new AnalyticsSource.Registrar(), listener))
                .handle(() -> connector);
        // The registrar adds this exact listener once to the connector that handle supplies.
        assertEquals(List.of(listener), added);
    }

    @Test
    public void successSendsClickEvent() {
        TransportImpl transport = new TransportImpl();
        EventRepository repository = new EventRepository(new TransportHolder(transport), null, null, null);
        ((tasks.SuccessListener) new SubscriptionEventHandler(repository, new Campaign("c1", false))).onSuccess("fid");
        assertEquals(1, transport.sent.size());
        // The click payload joins campaign id, installation id and event type with newlines.
        assertEquals("c1\nfid\nCLICK_EVENT_TYPE", new String((byte[]) transport.sent.get(0).payload, StandardCharsets.UTF_8));
    }
}
