// Stands in for Firebase Remote Config's settings, made from their builder.
package K4;

public final class j_2 {
    public final long minimumFetchIntervalSeconds;

    public j_2(a_2 builder) {
        minimumFetchIntervalSeconds = builder.b;
    }

    // Stands in for the settings builder.
    public static final class a_2 {
        public long b = com.google.firebase.remoteconfig.internal.c_2.i;
    }
}
