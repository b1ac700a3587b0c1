// Stands in for AndroidX OnBackPressedDispatcher (returned by j.e_2.a()).
package e;

import android.app.Activity;

import java.util.ArrayList;

public final class BackDispatcher {
    private final ArrayList<l_2> callbacks = new ArrayList<>();

    // The owner is the activity that holds this dispatcher, so its lifetime is already this one's.
    public void a(Activity owner, l_2 callback) {
        callbacks.add(callback);
    }

    /** Runs the most recently added enabled callback; false when none took the press. */
    public boolean handle() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).a();
                return true;
            }
        }
        return false;
    }
}
