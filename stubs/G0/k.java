// Stands in for AndroidX Transition's TransitionManager (shrunk name G0.k); hands on to android.transition.
package G0;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class k {
    /** A null transition means the default one. */
    public static void a(ViewGroup sceneRoot, g_2 transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
