/*
 * Checks CurrencyTextWatcher on a plain EditText. The watcher rewrites the field to keep the
 * symbol and a space ahead of the amount. CurrencyFieldUtils reads the amount back without them,
 * and writes a stored amount in. A counting listener confirms that edits are passed on.
 */
package currency;

import android.app.Application;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/**
 * The amount fields of the plan eligibility and activation screens: the currency symbol
 * stays in front of what is typed, the amount read back has no symbol or grouping, and every edit
 * reaches the screen's listener (which re-checks its submit button).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrencyTextWatcherTest {
    private EditText field;
    /**
     * Atomic only as a mutable counter the anonymous listener can update.
     */
    private final AtomicInteger edits = new AtomicInteger();

    @Before
    public void setUp() {
        field = new EditText(RuntimeEnvironment.getApplication());
        // Only afterTextChanged counts; the other two callbacks are left empty.
        field.addTextChangedListener(new CurrencyTextWatcher(field, "₹", new TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                edits.incrementAndGet();
            }
        }));
    }

    @Test
    public void typedAmountKeepsTheSymbolAndReadsBackPlain() {
        // Worked case: "12,999" becomes "₹ 12999", with the grouping comma dropped and the symbol
        // plus a space put in front.
        field.setText("12,999");

        assertEquals("₹ 12999", field.getText().toString());
        assertEquals("12999", CurrencyFieldUtils.getAmount(field, "₹"));
    }

    @Test
    public void clearingTheFieldLeavesOnlyTheSymbolAndNoAmount() {
        field.setText("500");
        // Emptying the field still leaves the symbol and its space, and getAmount reports an empty
        // string rather than the symbol.
        field.setText("");

        assertEquals("₹ ", field.getText().toString());
        assertEquals("", CurrencyFieldUtils.getAmount(field, "₹"));
    }

    @Test
    public void aStoredCostIsShownAfterTheSymbolAndEveryEditIsReported() {
        CurrencyFieldUtils.setAmount(field, "₹", "7499.0");

        assertEquals("7499.0", CurrencyFieldUtils.getAmount(field, "₹"));
        // Only "at least one" is checked, because the watcher's own rewrites may fire further
        // edits.
        assertEquals(true, edits.get() >= 1);
    }
}
