/*
 * Holds nine views as public final fields, set once by a subclass through the constructor: a
 * sign-in button, a terms checkbox, a mail icon, a terms LinearLayout, two RelativeLayouts and
 * three TextViews for email, heading and agreement text.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_oneplus_authorize_account that SSOAlrelioAuthorizeActivity reads (named as it reads
 * them: actionButton = btnSignIn, selectCheckBox = cbTnC, statusText = tvTnCAgreement), as the Impl fills them.
 */
public abstract class ItemActionBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final ImageView ivMail;

    @NonNull
    public final LinearLayout llTnC;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlemailcontainer;

    @NonNull
    public final TextView ssoAuthorizeEmail;

    @NonNull
    public final TextView ssoAuthorizeHeading;

    @NonNull
    public final TextView statusText;

    /**
     * The parameters fill the fields in this order. The two RelativeLayouts, rlMain then
     * rlemailcontainer, share a type, and so do the three TextViews, ssoAuthorizeEmail,
     * ssoAuthorizeHeading and statusText. Swapping within either group compiles and swaps the
     * views the fields hold.
     */
    protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton,
            CheckBox selectCheckBox,
            ImageView ivMail,
            LinearLayout llTnC,
            RelativeLayout rlMain,
            RelativeLayout rlemailcontainer,
            TextView ssoAuthorizeEmail,
            TextView ssoAuthorizeHeading,
            TextView statusText) {
        // The base binding is set up with the root and the field count before the nine fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.selectCheckBox = selectCheckBox;
        this.ivMail = ivMail;
        this.llTnC = llTnC;
        this.rlMain = rlMain;
        this.rlemailcontainer = rlemailcontainer;
        this.ssoAuthorizeEmail = ssoAuthorizeEmail;
        this.ssoAuthorizeHeading = ssoAuthorizeHeading;
        this.statusText = statusText;
    }
}
