// Stands in for AndroidX FragmentManager (returned by j.e_2.q()); hands on to the framework's fragment manager.
package j;

import android.app.Fragment;
import android.app.FragmentManager;

public final class FragmentFinder {
    private final FragmentManager manager;

    FragmentFinder(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment x(int id) {
        return manager.findFragmentById(id);
    }
}
