// Stand-in for Firebase Analytics' user attribute; a null value means unset.
package app.analytics;

public final class UserProperty {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public UserProperty(long timestamp, String origin, String name, Object value) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }

    public Object getValue() {
        return value;
    }

    /** The name measurement.PropertyUpdate's callers use. */
    public Object value() {
        return value;
    }
}
