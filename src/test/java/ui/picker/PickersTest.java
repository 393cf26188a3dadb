/*
 * Shows the date sheet and the time sheet on a fully set-up app activity, sets their pickers,
 * presses their confirm buttons and checks that the callback given to newInstance receives the
 * chosen values, with the date picker capped at the present.
 */
package ui.picker;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The date and time sheets, shown on an app screen as their callers (QuadaRoFragment, DeviceDetailsFragment) show them. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest extends ScreenTest {
    private static FragmentActivity host() {
        // setup() drives the activity through create, start and resume, so its fragment manager
        // can show a sheet; each test gets a fresh activity.
        return Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
    }

    @Test
    public void thePickedDateReachesTheCallerAndNoFutureDateIsOffered() {
        // The callback appends each Calendar it is given here; get(0) fails with an index error if
        // the button delivered nothing.
        List<Calendar> picked = new ArrayList<>();
        DatePickerFragment sheet = DatePickerFragment.newInstance(picked::add, "Date of purchase");
        sheet.show(host().getSupportFragmentManager(), "selectDate");
        idle();

        assertEquals("Date of purchase", sheet.binding.dateLabel.getText().toString());
        // A maximum no later than now means no future day can be picked.
        assertTrue(sheet.binding.datePicker.getMaxDate() <= System.currentTimeMillis());
        // Calendar months count from zero, so MARCH is passed rather than 3.
        sheet.binding.datePicker.updateDate(2024, Calendar.MARCH, 9);
        sheet.binding.submitButton.performClick();
        assertEquals(9, picked.get(0).get(Calendar.DATE));
        assertEquals(Calendar.MARCH, picked.get(0).get(Calendar.MONTH));
        assertEquals(2024, picked.get(0).get(Calendar.YEAR));
    }

    @Test
    public void thePickedTimeReachesTheCaller() {
        List<Calendar> picked = new ArrayList<>();
        TimePickerFragment sheet = TimePickerFragment.newInstance(picked::add, "Time of damage");
        sheet.show(host().getSupportFragmentManager(), "selectTime");
        idle();

        assertEquals("Time of damage", sheet.binding.titleText.getText().toString());
        // 14 is a 24-hour value, so the check below reads HOUR_OF_DAY, not HOUR.
        sheet.binding.timePicker.setHour(14);
        sheet.binding.timePicker.setMinute(35);
        sheet.binding.confirmButton.performClick();
        assertEquals(14, picked.get(0).get(Calendar.HOUR_OF_DAY));
        assertEquals(35, picked.get(0).get(Calendar.MINUTE));
    }
}
