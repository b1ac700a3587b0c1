// Stands in for Firebase In-App Messaging's rate limit: how long a counted event stays counted.
package model;

public final class ConfigValue {
    private final long duration;

    public ConfigValue(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
