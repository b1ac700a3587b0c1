// Stands in for the Firebase Analytics Kotlin holder: the cached analytics instance and the lock that guards its creation.
package W3;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();
}
