package app.premium;

/**
 * Runs after the ending-ad panel closes: kind 0 ends the activity.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final PremiumActivity controller;

    public DelayedAction(int kind, PremiumActivity controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.requireActivity().finish();
    }
}
