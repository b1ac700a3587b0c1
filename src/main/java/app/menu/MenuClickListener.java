/*
 * Handles one popup-menu item in a fixed order: switch the activity's screen, redraw the
 * controller's numbers, then fire the extra frame's click handler directly, as if that frame had
 * been tapped.
 */
package app.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.solnerix.travel.japan.JapanActivity;
import com.solnerix.travel.japan.R;

import app.premium.ClickHandler;
import app.premium.PremiumActivity;

/**
 * The popup menu's item: opens the number screen with a fresh board and the latest draw card.
 */
public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final JapanActivity activity;

    public MenuClickListener(JapanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item returns false, so the click is reported as not consumed.
        if (item.getItemId() != R.id.menu_item_ko) {
            return false;
        }
        PremiumActivity controller = activity.getController();
        activity.showScreen(2);
        controller.refresh();
        View extraFrame = activity.findViewById(R.id.extra_frame);
        new ClickHandler(extraFrame, controller, 0).onClick(extraFrame);
        return true;
    }
}
