package app.premium;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Undoes the ClickHandler kind 0 swap: the panel becomes visible and the result card gone.
 */
public final class CardToggleListener implements View.OnClickListener {

    public final LinearLayout layout;

    public final MaterialCardView card;

    public CardToggleListener(LinearLayout layout, MaterialCardView card) {
        this.layout = layout;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        layout.setVisibility(View.VISIBLE);
        card.setVisibility(View.GONE);
    }
}
