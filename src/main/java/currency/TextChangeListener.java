package currency;

import android.text.Editable;

/** What a CurrencyTextWatcher passes on of each edit, after it has kept the currency prefix. */
public interface TextChangeListener {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);
}
