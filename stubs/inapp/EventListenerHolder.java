// Stands in for Firebase In-App Messaging's developer-listener manager: the registered click listeners.
package inapp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import model.Campaign;
import model.CampaignArg;

public final class EventListenerHolder {
    public interface ClickListener {
        void messageClicked(Campaign campaign, CampaignArg action);
    }

    public static final class Entry {
        public final ClickListener listener;

        public Entry(ClickListener listener) {
            this.listener = listener;
        }
    }

    public final Map<ClickListener, Entry> entries = new LinkedHashMap<>();
    /** Listeners are told on this executor. */
    public final Executor executor;

    public EventListenerHolder(Executor executor) {
        this.executor = executor;
    }
}
