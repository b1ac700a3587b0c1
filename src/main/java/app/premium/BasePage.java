package app.premium;

import android.app.Activity;

/**
 * A page hosted by an activity.
 */
public interface BasePage {
    Activity getActivity();
}
