package alrelio.android.consumer.common.customViews;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * The app's one phone-number watcher. With formatting on, the typed digits are rewritten as the
 * region formats them (a leading "+" is kept, so an international number formats by its own dial
 * code); with it off (the login screen, whose length filter counts bare digits) the text is left
 * as typed. Either way the listener hears every change once the text is settled.
 */
public class PhoneNumberTextWatcher implements TextWatcher {

    public interface Listener {
        void afterTextChanged(Editable editable);
    }

    private final PhoneNumberUtil phoneUtil;
    private final Listener listener;
    private final boolean formatAsYouType;
    private String region;
    private String dialCode;
    private boolean selfChange;

    public PhoneNumberTextWatcher(String region, PhoneNumberUtil phoneUtil, Listener listener, boolean formatAsYouType) {
        this.phoneUtil = phoneUtil != null ? phoneUtil : PhoneNumberUtil.getInstance();
        this.listener = listener;
        this.formatAsYouType = formatAsYouType;
        setRegion(region);
    }

    public void setRegion(String region) {
        this.region = region == null ? "" : region.toUpperCase(java.util.Locale.ENGLISH);
    }

    /** The region whose format is used: EditProfileActivity passes its phone format (a region code). */
    public void setPhoneFormat(String phoneFormat) {
        setRegion(phoneFormat);
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    /**
     * The dial code ("+91") the field starts with, or null when the text carries none. The set dial
     * code wins; otherwise it is the region's.
     */
    public String getIsoCode() {
        String code = dialCode;
        if (code == null || code.isEmpty()) {
            int countryCode = phoneUtil.getCountryCodeForRegion(region);
            code = countryCode > 0 ? "+" + countryCode : null;
        } else if (!code.startsWith("+")) {
            code = "+" + code;
        }
        return code;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (selfChange) {
            return;
        }
        if (formatAsYouType && editable.length() > 0) {
            String formatted = format(editable);
            if (!formatted.contentEquals(editable)) {
                selfChange = true;
                editable.replace(0, editable.length(), formatted);
                selfChange = false;
            }
        }
        if (listener != null) {
            listener.afterTextChanged(editable);
        }
    }

    private String format(CharSequence text) {
        AsYouTypeFormatter formatter = phoneUtil.getAsYouTypeFormatter(region);
        String result = "";
        boolean anyDigit = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c) || (c == '+' && !anyDigit)) {
                anyDigit = true;
                result = formatter.inputDigit(c);
            }
        }
        return anyDigit ? result : text.toString();
    }
}
