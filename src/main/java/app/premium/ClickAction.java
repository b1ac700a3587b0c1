/*
 * Click listener that holds an action code and a target object, and casts the target to a
 * different type for each code. Code 0 closes the premium screen's activity. Any other code drives
 * the picker type in the material datepicker package.
 */
package app.premium;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickAction(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BasePage page = (PremiumActivity) this.target;
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.getActivity().finish();
                return;
            }
            default: {
                com.google.android.material.datepicker.r_2 datePicker = (com.google.android.material.datepicker.r_2) this.target;
                datePicker.g1.setEnabled(datePicker.V().r());
                datePicker.e1.toggle();
                // T0 toggles between 0 and 1; any value other than 1 becomes 1.
                datePicker.T0 = datePicker.T0 == 1 ? 0 : 1;
                datePicker.Z(datePicker.e1);
                datePicker.Y();
                return;
            }
        }
    }
}
