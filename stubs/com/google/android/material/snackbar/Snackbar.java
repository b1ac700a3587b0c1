// Stands in for Material Components' Snackbar (make j, setAnchorView f, show k): a framework Toast shows the text.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public final class Snackbar {
    private final Toast toast;
    private View anchor;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    /** The view only says where the bar belongs; a toast needs just the context. */
    public static Snackbar j(Context context, View view, CharSequence text) {
        return new Snackbar(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void f(View anchor) {
        this.anchor = anchor;
    }

    public void k() {
        // Like a snackbar, sit just above the anchor view when there is one.
        if (anchor != null) {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, anchor.getHeight());
        }
        toast.show();
    }
}
