// Stands in for AndroidX Transition's Transition (shrunk name G0.g_2) with its listener and listener-notification types.
package G0;

import android.transition.Transition;

public abstract class g_2 extends Transition {
    /** A transition listener; e is one of its lifecycle callbacks. */
    public interface d_2 {
        void e(g_2 transition);
    }

    /** Tells one listener about one lifecycle step of a transition. */
    public interface e_2 {
        void a(d_2 listener, g_2 transition);
    }
}
