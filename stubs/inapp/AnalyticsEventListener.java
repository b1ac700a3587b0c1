// Stands in for Firebase In-App Messaging's analytics-connector listener; no analytics events are sent here.
package inapp;

import connector.Connector;

public final class AnalyticsEventListener implements Connector.Listener {
}
