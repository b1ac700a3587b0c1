// Stand-in for Firebase Analytics' config flag keys.
package app.analytics;

public final class ConfigKeys {
    public static final String requested = "measurement.requested";
}
