package app.premium;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps the text typed in the search field as the controller's primary text; an empty or blank
 * field leaves the last search in place.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final PremiumActivity controller;
    public final TextInputEditText field;

    public SearchTextWatcher(PremiumActivity controller, TextInputEditText field) {
        this.controller = controller;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        if (!text.isEmpty()) {
            controller.primaryText = text;
        }
    }
}
