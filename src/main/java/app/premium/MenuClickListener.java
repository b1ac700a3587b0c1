/*
 * Ignores its kind and the clicked view: every click shows screen 0 on the controller's activity,
 * cast to JapanActivity, and throws if the controller is detached.
 */
package app.premium;

import android.view.View;

import com.solnerix.travel.japan.JapanActivity;

/**
 * The offer's close button: kind 0 returns to the main screen.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final PremiumActivity controller;
    public final int kind;

    public MenuClickListener(PremiumActivity controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((JapanActivity) controller.requireActivity()).showScreen(0);
    }
}
