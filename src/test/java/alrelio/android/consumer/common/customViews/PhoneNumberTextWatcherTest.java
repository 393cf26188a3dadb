/*
 * Attaches a PhoneNumberTextWatcher to a PhoneNumberEditText, giving it a region, libphonenumber's
 * PhoneNumberUtil, a listener that records each resulting text in heard, and a format flag. Each
 * test then sets text and checks the field, what the listener heard, or where the cursor is held.
 * JUnit makes a new instance per test, so every test starts with a new field and an empty heard
 * list.
 */
package alrelio.android.consumer.common.customViews;

import android.app.Application;
import android.text.Editable;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The phone fields' watcher, in the app's PhoneNumberEditText: formats as the region types, or leaves the digits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNumberTextWatcherTest {

    /**
     * The field is created with no attribute set, straight from the application context.
     */
    private final PhoneNumberEditText field = new PhoneNumberEditText(RuntimeEnvironment.getApplication(), null);
    private final List<String> heard = new ArrayList<>();

    /**
     * Each call adds another watcher, so each test calls it exactly once.
     */
    private void watch(String region, boolean format) {
        field.addTextChangedListener(new PhoneNumberTextWatcher(region, PhoneNumberUtil.getInstance(),
                (Editable e) -> heard.add(e.toString()), format));
    }

    @Test
    public void typedDigitsAreFormattedForTheRegionAndTheListenerHearsTheResult() {
        watch("US", true);
        field.setText("6502530000");
        // US national format for ten digits gives "(650) 253-0000". The listener's last call sees
        // this formatted text, not the raw digits.
        assertEquals("(650) 253-0000", field.getText().toString());
        assertEquals("(650) 253-0000", heard.get(heard.size() - 1));
    }

    @Test
    public void anInternationalNumberFormatsByItsOwnDialCode() {
        watch("US", true);
        // The leading "+91" picks the numbering plan, so the US region passed to the watcher
        // doesn't apply.
        field.setText("+919876543210");
        assertEquals("+91 98765 43210", field.getText().toString());
    }

    @Test
    public void withFormattingOffTheDigitsStayAsTyped() {
        watch("US", false);
        field.setText("6502530000");
        assertEquals("6502530000", field.getText().toString());
        // Without formatting, the watcher makes no write of its own, so setText alone produces
        // exactly one listener call.
        assertEquals(1, heard.size());
    }

    @Test
    public void theCursorCannotGoBeforeTheDialCode() {
        watch("IN", true);
        field.setText("+919876543210");
        // Putting the cursor at 0 is moved to 3, just after "+91".
        field.setSelection(0);
        assertEquals(3, field.getSelectionStart());
    }
}
