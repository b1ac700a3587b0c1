// Stands in for Firebase In-App Messaging's engagement event type.
package metrics;

public enum EventType { IMPRESSION_EVENT_TYPE, CLICK_EVENT_TYPE }
