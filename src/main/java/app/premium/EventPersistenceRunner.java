/*
 * Holds a receiver and an argument and treats them as whatever types the called interface needs,
 * so each method only works for callers that paired the right objects. Its roles cover several
 * areas. It checks for pending events and loads events with their metadata from the SQLite store.
 * It filters rate-limit records by age and orders billing products into the premium screen's list.
 * It fans a provider out to two handlers and logs impression events from an installation id. It
 * forwards a remote-config task, and it posts in-app message action callbacks.
 */
package app.premium;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import billing.ProductInfo;
import deferred.Deferred;
import deferred.Provider;
import dispatch.EventTask;
import events.Event;
import events.Priority;
import holders.TransportHolder;
import inapp.DisplayCallbacks;
import inapp.EventListenerHolder;
import inapp.EventRecordEntry;
import inapp.EventRepository;
import inapp.RateLimiter;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import metrics.EventProto;
import metrics.EventType;
import model.Campaign;
import model.CampaignArg;
import model.ConfigValue;
import persistence.EventLimit;
import persistence.EventQuery;
import persistence.EventRecord;
import persistence.StoredEvent;
import scheduling.Uploader;
import sync.Guard;
import tasks.Continuation;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskImpl;
import transport.InternalEvent;
import transport.TransportImpl;
import transport.TransportRequest;
import transport.TransportRequestImpl;

public final class EventPersistenceRunner implements com.android.billingclient.api.ProductDetailsResponseListener, Continuation, Guard.CriticalSection, EventQuery.Function, Deferred.Handler, Action, SuccessListener, Predicate {
    public final Object receiver;
    public final Object argument;

    public EventPersistenceRunner(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object execute() {
        // Critical-section body: asks the uploader's event store whether the given transport
        // request still has events waiting.
        return ((Uploader) this.receiver).eventStore.hasPendingEventsFor((TransportRequestImpl) this.argument);
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        EventQuery eventQuery = (EventQuery) this.receiver;
        EventLimit eventLimit = eventQuery.config;
        // The request's own priority is loaded first, up to maxEvents, so it fills the batch
        // before any other priority.
        int limit = eventLimit.maxEvents();
        TransportRequest transportRequest = (TransportRequest) this.argument;
        ArrayList events = eventQuery.loadEvents(database, (TransportRequestImpl) transportRequest, limit);
        // Fill the remaining capacity with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != transportRequest.getPriority()) {
                // Capacity left after each priority. For example, with maxEvents 200 and 150
                // loaded, the next priority gets at most 50; at 0 the loop stops.
                int remaining = eventLimit.maxEvents() - events.size();
                if (remaining <= 0) {
                    break;
                }
                String backendName = transportRequest.getBackendName();
                // A copy of the request is made for each other priority, with the same backend and
                // extras. Null parts throw with a message before the copy is built.
                if (backendName == null) {
                    throw new NullPointerException("Null backendName");
                }
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                byte[] extras = transportRequest.getExtras();
                events.addAll(eventQuery.loadEvents(database, new TransportRequestImpl(backendName, extras, priority), remaining));
            }
        }
        HashMap metadataById = new HashMap<>();
        StringBuilder sb = new StringBuilder("event_id IN (");
        // Builds a comma-separated id list; events with ids 4, 7 and 9 give "event_id IN (4,7,9)".
        for (int i = 0; i < events.size(); i++) {
            sb.append(((StoredEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        StringBuilder selection = sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Rows are grouped into one set per event id, made when the id is first seen.
                Set set = (Set) metadataById.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    metadataById.put(eventId, set);
                }
                set.add(new EventQuery.MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so a read error during iteration still releases it.
            query.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            // Events with no metadata rows stay as loaded.
            if (!metadataById.containsKey(storedEvent.getId())) {
                continue;
            }
            InternalEvent.Builder builder = storedEvent.getEvent().toBuilder();
            for (EventQuery.MetadataEntry metadataEntry : (Set<EventQuery.MetadataEntry>) metadataById.get(storedEvent.getId())) {
                builder.addMetadata(metadataEntry.name, metadataEntry.value);
            }
            long id = storedEvent.getId();
            TransportRequest context = storedEvent.getContext();
            InternalEvent event = builder.build();
            // Replaces the entry in place, keeping the batch order while swapping in a rebuilt
            // event that carries its metadata under the same id and context.
            listIterator.set(new EventRecord(id, context, event));
        }
        return events;
    }

    @Override
    public boolean test(Object value) {
        EventRecordEntry eventRecordEntry = (EventRecordEntry) value;
        // Keeps entries whose age is within the configured duration. With now 10000, timestamp
        // 4000 and duration 5000, the age of 6000 exceeds it, so the entry fails; at exactly 5000
        // it passes.
        return !(((RateLimiter) this.receiver).clock.now() - eventRecordEntry.getTimestamp() > ((ConfigValue) this.argument).getDuration());
    }

    public void onProductDetails(BillingResult billingResult, ArrayList<ProductInfo> arrayList) {
        Ref.ObjectRef productSortedList = (Ref.ObjectRef) this.receiver;
        Intrinsics.checkNotNullParameter(productSortedList, "$productSortedList");
        PremiumActivity premiumActivity = (PremiumActivity) this.argument;
        Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Products are only reordered when field a is 0; otherwise the activity's list is left
        // untouched.
        if (billingResult.a == 0) {
            // Products are ordered by the leading digit of their id.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProductInfo productInfo = (ProductInfo) it.next();
                // Ids shorter than two characters, or not starting with a digit, are skipped. An
                // id such as "3yearly" goes to slot 3, and a later product with the same leading
                // digit overwrites an earlier one.
                if (productInfo.productId.toString().length() >= 2) {
                    String productId = productInfo.productId;
                    if (productId.toString().charAt(0) >= '0' && productId.charAt(0) <= '9') {
                        int index = productId.charAt(0) - '0';
                        ((ArrayList) productSortedList.element).set(index, productInfo);
                    }
                }
            }
            ArrayList productList = premiumActivity.productDetailsList;
            productList.clear();
            // Reads slots 0 to 19, so productSortedList.element must hold at least 20 entries. The
            // null slots are dropped, leaving only found products in leading-digit order.
            for (int i = 0; i < 20; i++) {
                if (((ArrayList) productSortedList.element).get(i) != null) {
                    productList.add(((ArrayList) productSortedList.element).get(i));
                }
            }
        }
    }

    /**
     * Passes the same provider to receiver first, then to argument.
     */
    @Override
    public void handle(Provider provider) {
        ((Deferred.Handler) this.receiver).handle(provider);
        ((Deferred.Handler) this.argument).handle(provider);
    }

    @Override
    public void onSuccess(Object result) {
        // Success listener for an installation id: builds an impression event for the campaign,
        // serializes it, and sends it through the repository's transport holder.
        String installationId = (String) result;
        EventType eventType = EventType.IMPRESSION_EVENT_TYPE;
        EventRepository eventRepository = (EventRepository) this.receiver;
        com.google.protobuf.v_2.a_2 builder = eventRepository.createEventBuilder((Campaign) this.argument, installationId);
        builder.l();
        EventProto.setEventType((EventProto) builder.A, eventType);
        byte[] payload = ((EventProto) builder.i()).toByteArray();
        TransportHolder transportHolder = (TransportHolder) eventRepository.eventSink;
        Objects.requireNonNull(transportHolder);
        Event event = new Event<>(payload, null);
        ((TransportImpl) transportHolder.transport).send(event);
    }

    @Override
    public Object then(Task task) {
        // Continuation that hands the finished task to the receiver's b along with 0L and the map
        // from argument.
        HashMap map = (HashMap) (Map) this.argument;
        return ((com.google.firebase.remoteconfig.internal.c_2) this.receiver).b(task, 0L, map);
    }

    @Override
    public void run() {
        DisplayCallbacks displayCallbacks = (DisplayCallbacks) this.receiver;
        EventRepository eventRepository = displayCallbacks.eventRepository;
        Objects.requireNonNull(eventRepository);
        Campaign campaign = displayCallbacks.campaign;
        // Test campaigns skip both the click event, which SubscriptionEventHandler sends once the
        // installation id arrives, and the "fiam_action" analytics log.
        if (!campaign.metadata.isTest) {
            TaskImpl idTask = eventRepository.installations.getId();
            SubscriptionEventHandler handler = new SubscriptionEventHandler(eventRepository, campaign);
            idTask.addSuccessListener(eventRepository.backgroundExecutor, handler);
            eventRepository.logAnalyticsEvent(campaign, "fiam_action", true);
        }
        EventListenerHolder eventListenerHolder = eventRepository.listeners;
        // Every registered listener entry gets its own EventTask on the holder's executor, whether
        // or not the campaign is a test.
        for (EventListenerHolder.Entry entry : (Collection<EventListenerHolder.Entry>) eventListenerHolder.entries.values()) {
            Objects.requireNonNull(entry);
            EventTask eventTask = new EventTask(entry, campaign, (CampaignArg) this.argument);
            eventListenerHolder.executor.execute(eventTask);
        }
    }
}
