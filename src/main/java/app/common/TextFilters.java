/*
 * Supplies input filters that accept only letters and digits, optionally with hyphens. It also
 * offers a helper that pairs an item with a number derived from its class name.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigInteger;

import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public class TextFilters {

    public static InputFilter ALPHANUMERIC_FILTER = (source, start, end, dest, dstart, dend)
            -> filterAlphanumeric(source, start, end, dest, dstart, dend);

    public static InputFilter ALPHANUMERIC_HYPHEN_FILTER = (source, start, end, dest, dstart, dend)
            -> filterAlphanumericHyphen(source, start, end, dest, dstart, dend);

    public static <T> ItemEncapsulator encapsulate(T item) {
        return new ItemEncapsulator(
                new BigInteger(item.getClass().getSimpleName().getBytes()).intValue(),
                item
        );
    }

    private static CharSequence filterAlphanumeric(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for(int i = start; i < end; i++) {
            if(!Character.isLetterOrDigit(source.charAt(i))) {
                // Returning an empty string discards the whole inserted text, not just the bad
                // character. Null keeps the edit, and deletions, where start equals end, always
                // pass.
                return "";
            }
        }
        return null;
    }

    private static CharSequence filterAlphanumericHyphen(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for(int i = start; i < end; i++) {
            if(!Character.isLetterOrDigit(source.charAt(i)) &&
                    source.charAt(i) != '-') {
                return "";
            }
        }
        return null;
    }

}
