package app.premium;

import android.view.View;

import com.solnerix.travel.japan.JapanActivity;

/**
 * Click listener whose action is chosen by kind: 2 opens the plan screen from the activity, 1
 * starts billing for the limited-time offer.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((JapanActivity) target).showScreen(1);
        } else {
            ((PremiumActivity) target).initBilling();
        }
    }
}
