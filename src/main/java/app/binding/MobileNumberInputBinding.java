package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The mobile number input included in the login form (res/layout/layout_mobile_number_input.xml):
 * the country selector (flag, dialling code, drop-down arrow) and the number.
 */
public abstract class MobileNumberInputBinding extends ViewDataBinding {
    /** The include's root; the login screen hides it in the global (e-mail) mode. */
    @NonNull
    public final LinearLayout mobileContainer;

    @NonNull
    public final LinearLayout countrySelector;

    @NonNull
    public final ImageView ivCountryFlag;

    @NonNull
    public final TextView tvDialCode;

    @NonNull
    public final ImageView ivCountryDropdown;

    @NonNull
    public final EditText etMobileNumber;

    protected MobileNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mobileContainer, LinearLayout countrySelector, ImageView ivCountryFlag,
            TextView tvDialCode, ImageView ivCountryDropdown, EditText etMobileNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileContainer = mobileContainer;
        this.countrySelector = countrySelector;
        this.ivCountryFlag = ivCountryFlag;
        this.tvDialCode = tvDialCode;
        this.ivCountryDropdown = ivCountryDropdown;
        this.etMobileNumber = etMobileNumber;
    }
}
