package app.premium;

/**
 * Runs once the ending-ad panel has been shown: kind 0 re-arms the panel flag, so the next back
 * press closes the panel.
 */
public final class HideRunnable implements Runnable {
    public final int kind;
    public final PremiumActivity controller;

    public HideRunnable(int kind, PremiumActivity controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.wasPremium = false;
    }
}
