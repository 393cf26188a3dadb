/*
 * Shows SelectDateFragment and SelectTimeFragment in a bare AppCompat host, sets each sheet's
 * picker, taps btnNext and checks the one Calendar the listener received. showAndIdle runs the
 * pending fragment transaction and the main looper, so the dialog and its views exist before
 * findViewById is called. The date test also checks that the picker's maximum date is not in the
 * future.
 */
package alrelio.android.consumer.common.dateTimeBS;

import android.app.Application;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The date and time sheets hand the picked date or time to their listener, within the allowed range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimeSheetsTest {

    /**
     * Public and static so Robolectric can create it by reflection.
     */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be set before super.onCreate, because AppCompat checks for an
            // AppCompat theme while creating.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * A new host is built for each test instance.
     */
    private final Host host = Robolectric.buildActivity(Host.class).setup().get();
    /**
     * The listener is picked::add, so each btnNext tap appends one Calendar.
     */
    private final List<Calendar> picked = new ArrayList<>();

    private void showAndIdle(androidx.fragment.app.DialogFragment sheet) {
        sheet.show(host.getSupportFragmentManager(), "sheet");
        // show() only commits a transaction. Executing it here makes getDialog() non-null.
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(host.getMainLooper()).idle();
    }

    @Test
    public void thePickedDateReachesTheListenerAndNoFutureDateCanBePicked() {
        SelectDateFragment sheet = SelectDateFragment.newInstance(picked::add, "Date of purchase");
        showAndIdle(sheet);
        DatePicker picker = sheet.getDialog().findViewById(R.id.dpDeviceDate);
        // The maximum date is read before now is taken, so "at or before now" holds whenever it is
        // capped at today or earlier.
        assertTrue(picker.getMaxDate() <= System.currentTimeMillis());

        // Calendar months are zero-based, so MARCH is 2, and the assertions compare against the
        // same constant.
        picker.updateDate(2023, Calendar.MARCH, 14);
        sheet.getDialog().findViewById(R.id.btnNext).performClick();

        assertEquals(1, picked.size());
        assertEquals(2023, picked.get(0).get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, picked.get(0).get(Calendar.MONTH));
        assertEquals(14, picked.get(0).get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void theTitleIsTheCallersAndThePickedTimeReachesTheListener() {
        SelectTimeFragment sheet = SelectTimeFragment.newInstance(picked::add, "Time of damage");
        showAndIdle(sheet);
        assertEquals("Time of damage",
                ((android.widget.TextView) sheet.getDialog().findViewById(R.id.tvHeading)).getText().toString());
        TimePicker picker = sheet.getDialog().findViewById(R.id.tpDamageTime);
        // setHour takes the 24-hour value, which is read back with HOUR_OF_DAY.
        picker.setHour(17);
        picker.setMinute(45);
        sheet.getDialog().findViewById(R.id.btnNext).performClick();

        assertEquals(1, picked.size());
        assertEquals(17, picked.get(0).get(Calendar.HOUR_OF_DAY));
        assertEquals(45, picked.get(0).get(Calendar.MINUTE));
    }
}
