/*
 * Covers the roles EventPersistenceRunner takes on, depending on the pair of arguments given to
 * its constructor. These roles are: a critical section that reports pending events, a database
 * function that loads events, a freshness predicate, a pair of chained handlers, success and click
 * senders, and a remote-config continuation. The database tests run against a real SQLite store
 * opened through EventQuery, with rows inserted directly into the "events" and "event_metadata"
 * tables. Sent payloads are read back from TransportImpl.sent as UTF-8 text.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import events.Priority;
import holders.TransportHolder;
import inapp.DisplayCallbacks;
import inapp.EventListenerHolder;
import inapp.EventRecordEntry;
import inapp.EventRepository;
import inapp.RateLimiter;
import model.Campaign;
import model.CampaignArg;
import model.ConfigValue;
import persistence.EventQuery;
import persistence.StoredEvent;
import scheduling.Uploader;
import tasks.Task;
import tasks.TaskImpl;
import transport.TransportImpl;
import transport.TransportRequestImpl;

@RunWith(RobolectricTestRunner.class)
public class EventPersistenceRunnerTest {
    private final EventQuery store = new EventQuery(RuntimeEnvironment.getApplication(), null, () -> 4);
    /**
     * A writable handle opened at construction; closeStore releases it after each test.
     */
    private final SQLiteDatabase db = store.getWritableDatabase();
    /**
     * Loads and pending checks are scoped to backend "cct" at DEFAULT priority.
     */
    private final TransportRequestImpl request = new TransportRequestImpl("cct", null, Priority.DEFAULT);
    private final TransportImpl transport = new TransportImpl();

    @After
    public void closeStore() {
        store.close();
    }

    /**
     * Inserts one event row and then its metadata; the varargs hold name, value pairs, so the
     * length must be even.
     */
    private long insert(String backend, Priority priority, String... metadata) {
        ContentValues event = new ContentValues();
        event.put("backend_name", backend);
        event.put("priority", priority.ordinal());
        long id = db.insert("events", null, event);
        for (int i = 0; i < metadata.length; i += 2) {
            ContentValues row = new ContentValues();
            row.put("event_id", id);
            row.put("name", metadata[i]);
            row.put("value", metadata[i + 1]);
            db.insert("event_metadata", null, row);
        }
        return id;
    }

    /**
     * Decodes each sent payload and formats the list as "[p1, p2]".
     */
    private String sentPayloads() {
        List<String> out = new ArrayList<>();
        for (events.Event<?> e : transport.sent) {
            out.add(new String((byte[]) e.payload, StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    @Test
    public void criticalSectionReportsPendingEvents() {
        sync.Guard.CriticalSection pending = new EventPersistenceRunner(new Uploader(store), request);
        // The store is empty, so nothing is pending; one matching insert turns the answer true.
        assertEquals(false, pending.execute());
        insert("cct", Priority.DEFAULT);
        assertEquals(true, pending.execute());
    }

    @Test
    public void loadTopsUpFromOtherPrioritiesAndAttachesMetadata() {
        long d1 = insert("cct", Priority.DEFAULT, "sdk", "35", "model", "x");
        long d2 = insert("cct", Priority.DEFAULT);
        insert("other", Priority.DEFAULT);
        long v1 = insert("cct", Priority.VERY_LOW, "net", "wifi");
        long h1 = insert("cct", Priority.HIGHEST);
        insert("cct", Priority.HIGHEST);
        // Loading returns the matching-priority events first, then fills up from other priorities,
        // and leaves out backend "other".
        List<StoredEvent> got = (List<StoredEvent>) ((EventQuery.Function) new EventPersistenceRunner(store, request)).apply(db);
        long[] ids = new long[got.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = got.get(i).getId();
        }
        // Only four events come back: d1 and d2 first, then v1 and h1, so the second HIGHEST row
        // is left out.
        assertEquals(List.of(d1, d2, v1, h1).toString(), java.util.Arrays.toString(ids));
        assertEquals(Map.of("sdk", "35", "model", "x"), got.get(0).getEvent().metadata);
        assertEquals(Map.of(), got.get(1).getEvent().metadata);
        assertEquals(Map.of("net", "wifi"), got.get(2).getEvent().metadata);
        // A topped-up event keeps its own priority, not the request's.
        assertEquals(Priority.VERY_LOW, got.get(2).getContext().getPriority());
    }

    @Test
    public void freshnessKeepsEntryAtDurationAndDropsOlder() {
        // Now is 10000 and the duration is 6000.
        EventPersistenceRunner fresh = new EventPersistenceRunner(new RateLimiter(() -> 10_000L), new ConfigValue(6_000L));
        assertTrue(fresh.test(new EventRecordEntry(4_000L)));
        // An entry at 4000 is exactly 6000 old and kept; at 3999 it is 6001 old and dropped.
        assertFalse(fresh.test(new EventRecordEntry(3_999L)));
    }

    @Test
    public void handleForwardsToBothInOrder() {
        List<Object> order = new ArrayList<>();
        // handle passes the same provider to the first handler and then to the second.
        new EventPersistenceRunner((deferred.Deferred.Handler) p -> order.add("first " + p.get()),
                (deferred.Deferred.Handler) p -> order.add("second " + p.get())).handle(() -> "connector");
        assertEquals(List.of("first connector", "second connector"), order);
    }

    @Test
    public void successSendsImpressionEvent() {
        EventRepository repository = new EventRepository(new TransportHolder(transport), null, null, null);
        new EventPersistenceRunner(repository, new Campaign("c1", false)).onSuccess("fid");
        // The impression payload joins campaign id, installation id and event type with newlines.
        assertEquals("[c1\nfid\nIMPRESSION_EVENT_TYPE]", sentPayloads());
    }

    @Test
    public void continuationFetchesWithIntervalZero() {
        com.google.firebase.remoteconfig.internal.c_2 fetcher =
                new com.google.firebase.remoteconfig.internal.c_2(RuntimeEnvironment.getApplication());
        // The cache is fresh, so only interval 0 makes the fetch read the shipped values anew.
        fetcher.e.fetchTime = System.currentTimeMillis();
        Task cached = Y2.l_2.e(Map.of("subscription_title_en", "old"));
        // The continuation runs on Z3.m_2.INSTANCE and replaces the cached "old" title with the
        // freshly fetched shipped value.
        Task fetched = cached.h(Z3.m_2.INSTANCE, new EventPersistenceRunner(fetcher, new HashMap<>()));
        assertEquals("Annual subscription (no ads)", ((Map) fetched.getResult()).get("subscription_title_en"));
    }

    @Test
    public void clickLogsForNormalCampaignOnlyAndNotifiesEveryListener() {
        // Runnable::run delivers to listeners on the calling thread, so told is complete when run
        // returns.
        EventListenerHolder listeners = new EventListenerHolder(Runnable::run);
        CampaignArg action = new CampaignArg();
        List<Object> told = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each of the two listeners records the campaign id when it is handed this action.
            EventListenerHolder.ClickListener listener = (campaign, arg) -> told.add(arg == action ? campaign.metadata.campaignId : arg);
            listeners.entries.put(listener, new EventListenerHolder.Entry(listener));
        }
        // The installation id task is already resolved to "fid", so the click can be sent without
        // waiting.
        EventRepository repository = new EventRepository(new TransportHolder(transport), () -> {
            TaskImpl id = new TaskImpl();
            id.setResult("fid");
            return id;
        }, Runnable::run, listeners);
        new EventPersistenceRunner(new DisplayCallbacks(repository, new Campaign("live", false)), action).run();
        new EventPersistenceRunner(new DisplayCallbacks(repository, new Campaign("test", true)), action).run();
        // Only the non-test campaign sends a click event and logs "fiam_action".
        assertEquals("[live\nfid\nCLICK_EVENT_TYPE]", sentPayloads());
        assertEquals(List.of("fiam_action"), repository.analyticsEvents);
        // Both listeners hear both clicks, the test campaign's as well.
        assertEquals(List.of("live", "live", "test", "test"), told);
    }
}
