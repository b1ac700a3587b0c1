package app.premium;

import android.view.View;

/**
 * Finds a view of the controller's activity that must be there.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(ControllerBase controller, int id, String message) {
        View view = controller.requireActivity().findViewById(id);
        if (view == null) {
            throw new NullPointerException(message);
        }
        return view;
    }
}
