/*
 * Wraps a TextChangeListener so an amount field keeps its currency prefix. The before-change and
 * on-change callbacks pass straight through. After each edit, if the prefix is non-empty and the
 * text no longer starts with it, the text is rebuilt with the prefix in front before the listener
 * sees it.
 */
package currency;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field's currency symbol in front of what the user types (the symbol cannot be
 * deleted), then passes the edit on to the listener.
 */
public class CurrencyTextWatcher implements TextWatcher {
    private final EditText editText;
    private final String prefix;
    private final TextChangeListener listener;

    public CurrencyTextWatcher(EditText editText, String currencySymbol, TextChangeListener listener) {
        this.editText = editText;
        this.prefix = CurrencyFieldUtils.prefix(currencySymbol);
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty prefix turns the guard off. Otherwise the amount is recovered from the edited
        // text with CurrencyFieldUtils.strip and put back behind the prefix.
        if (!prefix.isEmpty() && !s.toString().startsWith(prefix)) {
            String amount = CurrencyFieldUtils.strip(s.toString(), prefix);
            // The watcher is detached while setText runs so its own rewrite does not re-enter
            // afterTextChanged; it is attached again after the cursor moves to the end.
            editText.removeTextChangedListener(this);
            editText.setText(prefix + amount);
            Selection.setSelection(editText.getText(), editText.getText().length());
            editText.addTextChangedListener(this);
        }
        // The listener gets editText.getText() rather than s, so after a rewrite it sees the
        // restored text.
        if (listener != null) listener.afterTextChanged(editText.getText());
    }
}
