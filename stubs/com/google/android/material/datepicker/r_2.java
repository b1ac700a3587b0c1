// Stands in for Material Components' MaterialDatePicker (shrunk name r_2): a calendar or text-entry body, an input-mode toggle and a confirm button.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import java.text.DateFormat;
import java.text.ParseException;

public final class r_2 {
    public final Button g1;
    public final ToggleButton e1;
    /** Input mode: 0 calendar, 1 text. */
    public int T0;
    public final FrameLayout body;
    private EditText textInput;

    public r_2(Context context) {
        g1 = new Button(context);
        e1 = new ToggleButton(context);
        body = new FrameLayout(context);
        Y();
    }

    /** The date selector: its r() says whether a whole date is chosen. */
    public Selection V() {
        return new Selection();
    }

    public void Z(ToggleButton toggle) {
        toggle.setContentDescription(T0 == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Rebuilds the body for the current input mode. */
    public void Y() {
        body.removeAllViews();
        Context context = body.getContext();
        textInput = T0 == 1 ? new EditText(context) : null;
        body.addView(textInput != null ? textInput : new DatePicker(context));
    }

    public final class Selection {
        public boolean r() {
            // The calendar always holds a date; typed text counts once it parses as one.
            if (textInput == null) {
                return true;
            }
            try {
                DateFormat.getDateInstance(DateFormat.SHORT).parse(textInput.getText().toString());
                return true;
            } catch (ParseException e) {
                return false;
            }
        }
    }
}
