package app.premium;

import android.view.View;

/**
 * Click listener of a plan button; kind 0 closes the plans.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final PremiumActivity controller;
    public final int kind;

    public ButtonClickListener(PremiumActivity controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        controller.hidePlans();
    }
}
