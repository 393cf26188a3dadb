package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The mobile number input included in the login form: the country's flag, its dialling code and
 * the number.
 */
public abstract class MobileNumberInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCountryFlag;

    @NonNull
    public final TextView tvDialCode;

    @NonNull
    public final EditText etMobileNumber;

    protected MobileNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCountryFlag, TextView tvDialCode, EditText etMobileNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCountryFlag = ivCountryFlag;
        this.tvDialCode = tvDialCode;
        this.etMobileNumber = etMobileNumber;
    }
}
