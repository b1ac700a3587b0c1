// Stands in for Firebase Remote Config's fetch handler; the config server it fetches from is the defaults file the app ships, res/xml/remote_config_defaults.xml.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c_2 {
    // Twelve hours, the library's default minimum fetch interval.
    public static final long i = 12 * 60 * 60;

    public final Executor c = Z3.m_2.INSTANCE;
    public final ConfigCache e = new ConfigCache();
    public final MetadataClient g;
    // Custom headers for the server; the local file takes none.
    public final Map<String, String> h = new HashMap<>();
    private final Context context;

    public c_2(Context context) {
        this.context = context;
        g = new MetadataClient(context);
    }

    // Serves the cached values while they are younger than the minimum interval, else fetches anew.
    public Y2.i_2 b(tasks.Task cachedTask, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        Object cached = cachedTask.getResult();
        if (cached != null && System.currentTimeMillis() - e.fetchTime < minimumFetchIntervalSeconds * 1000) {
            return Y2.l_2.e(cached);
        }
        return Y2.l_2.c(c, () -> {
            Map<String, String> values = readServerValues();
            e.put(values);
            return values;
        });
    }

    // Reads the <entry><key/><value/></entry> pairs of the shipped file.
    private Map<String, String> readServerValues() throws Exception {
        int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    values.put(key, parser.getText());
                }
            }
        }
        return values;
    }
}
