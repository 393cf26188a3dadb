package currency;

import android.widget.EditText;

/** Reads and writes the amount of a field whose text starts with a currency symbol. */
public final class CurrencyFieldUtils {
    private CurrencyFieldUtils() {
    }

    /** The amount typed after the symbol, without grouping commas or spaces ("" when none). */
    public static String getAmount(EditText editText, String currencySymbol) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        return strip(editText.getText().toString(), prefix(currencySymbol));
    }

    /** Shows the amount after the symbol. */
    public static void setAmount(EditText editText, String currencySymbol, String amount) {
        if (editText != null) {
            editText.setText(prefix(currencySymbol) + (amount == null ? "" : amount));
        }
    }

    static String prefix(String currencySymbol) {
        return currencySymbol == null || currencySymbol.trim().isEmpty() ? "" : currencySymbol.trim() + " ";
    }

    static String strip(String text, String prefix) {
        String amount = text;
        if (!prefix.isEmpty()) {
            String symbol = prefix.trim();
            if (amount.startsWith(symbol)) {
                amount = amount.substring(symbol.length());
            }
        }
        return amount.replace(",", "").trim();
    }
}
