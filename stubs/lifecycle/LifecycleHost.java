// Stand-in for Google Play services' lifecycle-fragment host: its lifecycle level and saved state.
package lifecycle;

import android.os.Bundle;

public final class LifecycleHost {
    /** 0 none, 1 created, 2 started, 3 resumed, 4 stopped. */
    public int state;
    public Bundle savedState;
}
