/*
 * ClickAction is a click listener whose integer chooses its effect. Action 0 finishes the activity
 * behind the given controller. Other values flip the date picker between calendar and text input.
 * The tests call onClick directly and check the activity, the toggle button, the confirm button
 * and the picker body.
 */
package app.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;
import android.widget.EditText;

import com.google.android.material.datepicker.r_2;
import com.solnerix.travel.japan.JapanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickActionTest {
    @Test
    public void action0FinishesHostActivity() {
        JapanActivity activity = Robolectric.buildActivity(JapanActivity.class).setup().get();
        // Action 0 does not read the clicked view, so null is passed.
        new ClickAction(0, activity.getController()).onClick(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherActionTogglesInputModeAndConfirmButton() {
        r_2 picker = new r_2(RuntimeEnvironment.getApplication());
        ClickAction toggle = new ClickAction(1, picker);
        // The picker's own toggle button e1 is passed as the clicked view.
        toggle.onClick(picker.e1);
        // The calendar held a date, so confirm stays enabled; the body is now text entry.
        assertEquals(1, picker.T0);
        assertTrue(picker.e1.isChecked());
        assertTrue(picker.g1.isEnabled());
        assertTrue(picker.body.getChildAt(0) instanceof EditText);
        // The description names the mode that the next click switches to.
        assertEquals("Switch to calendar input mode", picker.e1.getContentDescription());
        toggle.onClick(picker.e1);
        // The empty text is no date, so confirm is disabled on the way back to the calendar.
        assertEquals(0, picker.T0);
        assertFalse(picker.e1.isChecked());
        assertFalse(picker.g1.isEnabled());
        assertTrue(picker.body.getChildAt(0) instanceof DatePicker);
    }
}
