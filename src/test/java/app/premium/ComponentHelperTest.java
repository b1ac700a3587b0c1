/*
 * Checks ComponentHelper's static helpers and the roles its instances play, chosen by a
 * constructor integer. An instance can act as a function, a predicate, an error consumer and a
 * component factory. As a function, variant 10 turns a list into a Flowable, while the other
 * variants filter messages into a Maybe. Logged output is read back from Robolectric's ShadowLog
 * under the "InAppMessaging" tag.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.abt.component.AbtRegistrar;
import com.solnerix.travel.japan.JapanActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import messages.MessageContent;
import transport.TransportImpl;

@RunWith(RobolectricTestRunner.class)
public class ComponentHelperTest {
    @Test
    public void staticHelpers() {
        int[] got = new int[6];
        for (int i = 0; i < 6; i++) {
            got[i] = ComponentHelper.oneBasedIndex(i);
        }
        // oneBasedIndex maps 0 to 4 onto 1 to 5 and wraps 5 to 0.
        assertEquals("[1, 2, 3, 4, 5, 0]", java.util.Arrays.toString(got));
        // The test fixes this combination of arguments at 11.
        assertEquals(11, ComponentHelper.scaleAndOffset(7, 3, 2, 1));
        assertEquals("a\nb", ComponentHelper.concat3("a", "\n", "b"));

        JapanActivity activity = Robolectric.buildActivity(JapanActivity.class).setup().get();
        ArrayList views = new ArrayList();
        // The views for both ids are added in argument order, and the host activity is returned.
        Activity host = ComponentHelper.collectViews(activity, R.id.fab_ext, views, activity.getController(), R.id.btn_ad_close);
        assertSame(activity, host);
        assertEquals(List.of(activity.findViewById(R.id.fab_ext), activity.findViewById(R.id.btn_ad_close)), views);
    }

    @Test
    public void variant10WrapsListAsSource() {
        ComponentHelper wrap = new ComponentHelper(10);
        List<String> list = List.of("a", "b");
        // Variant 10 emits the list's items in order.
        assertEquals(list, ((Flowable) wrap.apply(list)).toList().blockingGet());
        // A null list is rejected by RxJava's null check with "source is null".
        assertEquals("source is null", assertThrows(NullPointerException.class, () -> wrap.apply(null)).getMessage());
    }

    @Test
    public void otherVariantsKeepOnlyDisplayableMessages() {
        ComponentHelper filter = new ComponentHelper(0);
        for (MessageContent.Type type : List.of(MessageContent.Type.BANNER, MessageContent.Type.MODAL,
                MessageContent.Type.IMAGE_ONLY, MessageContent.Type.CARD)) {
            MessageContent content = new MessageContent(type);
            // Displayable types come back as a Maybe of the same content object.
            assertSame(content, ((Maybe) filter.apply(content)).blockingGet());
        }
        // NOT_SET yields the shared empty Maybe and logs why the message was dropped.
        assertSame(MaybeEmpty.INSTANCE, filter.apply(new MessageContent(MessageContent.Type.NOT_SET)));
        assertEquals("Filtering non-displayable message", ShadowLog.getLogsForTag("InAppMessaging").get(0).msg);
    }

    @Test
    public void predicateNegatesAndConsumerLogsFetchError() {
        ComponentHelper helper = new ComponentHelper(0);
        // The predicate returns the negation of its input.
        assertFalse(helper.test(true));
        assertTrue(helper.test(false));
        // The consumer logs the fetch error with a prefix followed by the exception message.
        helper.accept(new RuntimeException("timeout"));
        assertEquals("Service fetch error: timeout", ShadowLog.getLogsForTag("InAppMessaging").get(0).msg);
    }

    @Test
    public void factoryMakesAbtForVariant3AndTransportOtherwise() {
        Context app = RuntimeEnvironment.getApplication();
        // This container resolves only Context.class and returns null for any other type.
        Y3.s_2 container = type -> type == Context.class ? app : null;
        // Variant 3 builds an AbtComponent holding the container's Context; variant 0 builds a
        // TransportImpl.
        assertSame(app, ((AbtRegistrar.AbtComponent) ((Y3.c_2) new ComponentHelper(3)).g(container)).context);
        assertTrue(((Y3.c_2) new ComponentHelper(0)).g(container) instanceof TransportImpl);
    }
}
