/*
 * An EditText that keeps the cursor and the selection out of a leading ISO code prefix, which
 * comes from an attached PhoneNumberTextWatcher.
 */
package alrelio.android.consumer.common.customViews;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import alrelio.base.sdk.util.Optional;

public class PhoneNumberEditText extends AppCompatEditText {

    PhoneNumberTextWatcher phoneTextWatcher;

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(watcher);

        // Only the last PhoneNumberTextWatcher added is remembered; other watchers are registered
        // normally but play no part in the clamp.
        if (watcher instanceof PhoneNumberTextWatcher)
            phoneTextWatcher = (PhoneNumberTextWatcher) watcher;

    }

    /**
     * Prevent the cursor from going before isoCode
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        if (phoneTextWatcher != null) {
            String isoCode = Optional.orElse(phoneTextWatcher.getIsoCode(), "").get();
            int isoLen = isoCode.length();
            // Example: with a three-character code and ten characters of text, a tap at position 1
            // becomes a selection at 3. Nothing is clamped while the text is no longer than the
            // code.
            if (isoLen > 0 && getText().length() > isoLen)
                setSelection(Math.max(selStart, isoLen), Math.max(selEnd, isoLen));
        }
    }
}
