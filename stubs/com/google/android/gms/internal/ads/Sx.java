// Stand-in for the Mobile Ads SDK's offline buffered pings: tells the callback how many pings are marked for sending.
package com.google.android.gms.internal.ads;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import offline.PingCallback;

public final class Sx {
    public static final String SCHEMA = "CREATE TABLE IF NOT EXISTS offline_buffered_pings (timestamp INTEGER PRIMARY KEY,"
            + " gws_query_id TEXT, url TEXT, event_state INTEGER)";

    public static void h(SQLiteDatabase db, PingCallback callback) {
        long marked = DatabaseUtils.queryNumEntries(db, "offline_buffered_pings", "event_state = ?", new String[]{"1"});
        callback.onPingsMarked((int) marked);
    }
}
