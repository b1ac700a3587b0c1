// Stand-in for Firebase Analytics' conditional user property.
package app.analytics;

public final class ConditionalProperty {
    public final String appId;
    public final UserProperty property;

    /**
     * Keeps only appId and property; Firebase's class stores every argument.
     */
    public ConditionalProperty(String appId, String origin, UserProperty property, long creationTimestamp,
            boolean active, String triggerEventName, AnalyticsEvent timedOutEvent, long triggerTimeout,
            AnalyticsEvent triggeredEvent, long timeToLive, AnalyticsEvent expiredEvent) {
        this.appId = appId;
        this.property = property;
    }
}
