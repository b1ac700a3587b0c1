// Stands in for Firebase In-App Messaging's metrics logger client: builds engagement events and logs analytics events.
package inapp;

import com.google.protobuf.v_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import holders.TransportHolder;
import metrics.EventProto;
import model.Campaign;
import tasks.TaskImpl;

public final class EventRepository {
    /** Gives the Firebase installation id the events are counted under. */
    public interface Installations {
        TaskImpl getId();
    }

    public final TransportHolder eventSink;
    public final Installations installations;
    public final Executor backgroundExecutor;
    public final EventListenerHolder listeners;
    /** Names of the analytics events logged; no analytics backend here. */
    public final List<String> analyticsEvents = Collections.synchronizedList(new ArrayList<>());

    public EventRepository(TransportHolder eventSink, Installations installations, Executor backgroundExecutor,
            EventListenerHolder listeners) {
        this.eventSink = eventSink;
        this.installations = installations;
        this.backgroundExecutor = backgroundExecutor;
        this.listeners = listeners;
    }

    /** An engagement event for the campaign; the caller sets its type. */
    public v_2.a_2 createEventBuilder(Campaign campaign, String installationId) {
        return new v_2.a_2(new EventProto(campaign.metadata.campaignId, installationId));
    }

    public void logAnalyticsEvent(Campaign campaign, String name, boolean conversion) {
        analyticsEvents.add(name);
    }
}
