// Stand-in for Firebase Analytics' user attribute; a null value means unset.
package app.analytics;

public final class UserProperty {
    public final Object value;
    public final String name;

    public UserProperty(long timestamp, String origin, String name, Object value) {
        this.value = value;
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    /** The name measurement.PropertyUpdate's callers use. */
    public Object value() {
        return value;
    }
}
