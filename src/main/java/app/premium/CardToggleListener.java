package app.premium;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Undoes the ClickHandler kind 0 swap: the panel becomes VISIBLE (0) and the result card GONE (8).
 */
public final class CardToggleListener implements View.OnClickListener {

    public final LinearLayout layout;

    public final MaterialCardView card;

    public CardToggleListener(LinearLayout linearLayout, MaterialCardView materialCardView) {
        this.layout = linearLayout;
        this.card = materialCardView;
    }

    @Override
    public final void onClick(View view) {
        layout.setVisibility(0);
        card.setVisibility(8);
    }
}
