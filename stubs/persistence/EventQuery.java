// Stands in for Google data transport's SQLite event store: events and their metadata kept in SQLite.
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;

import transport.InternalEvent;
import transport.TransportRequest;
import transport.TransportRequestImpl;

public final class EventQuery extends SQLiteOpenHelper {
    /** Work done on the store's database. */
    public interface Function {
        Object apply(Object database);
    }

    public static final class MetadataEntry {
        public final String name;
        public final String value;

        public MetadataEntry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /**
     * priority holds the Priority's ordinal; extras hold the Base64 of the request's extras ('' for
     * none), so a request is matched by query parameters alone.
     */
    private static final String[] SCHEMA = {
        "CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL,"
                + " extras TEXT NOT NULL DEFAULT '', payload BLOB)",
        "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                + " value TEXT NOT NULL)"
    };
    private static final String MATCH = "backend_name = ? AND priority = ? AND extras = ?";

    public final EventLimit config;

    /** A null name keeps the store in memory. */
    public EventQuery(Context context, String name, EventLimit config) {
        super(context, name, null, 1);
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String statement : SCHEMA) {
            db.execSQL(statement);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean hasPendingEventsFor(TransportRequestImpl request) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "events", MATCH, match(request)) > 0;
    }

    /** The oldest events of this backend, extras and priority, at most limit of them. */
    public ArrayList<StoredEvent> loadEvents(SQLiteDatabase db, TransportRequestImpl request, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        try (Cursor cursor = db.query("events", new String[]{"_id", "payload"}, MATCH, match(request),
                null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                InternalEvent event = new InternalEvent(cursor.getBlob(1), Collections.emptyMap());
                events.add(new EventRecord(cursor.getLong(0), request, event));
            }
        }
        return events;
    }

    private static String[] match(TransportRequest request) {
        byte[] extras = request.getExtras();
        return new String[]{request.getBackendName(), String.valueOf(request.getPriority().ordinal()),
                extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP)};
    }
}
