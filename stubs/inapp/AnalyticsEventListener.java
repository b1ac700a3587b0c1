// Stands in for Firebase In-App Messaging's analytics-connector listener: keeps the events it hears.
package inapp;

import java.util.ArrayList;
import java.util.List;

import connector.Connector;

public final class AnalyticsEventListener implements Connector.Listener {
    public final List<String> events = new ArrayList<>();

    @Override
    public void onEvent(String name) {
        events.add(name);
    }
}
