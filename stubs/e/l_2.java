// Stands in for AndroidX OnBackPressedCallback (shrunk name e.l_2).
package e;

public abstract class l_2 {
    public boolean enabled;

    public l_2(boolean enabled) {
        this.enabled = enabled;
    }

    /** Handles a back press while enabled. */
    public abstract void a();
}
