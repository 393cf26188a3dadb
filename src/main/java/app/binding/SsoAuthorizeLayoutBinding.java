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
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class SsoAuthorizeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSignIn;

    @NonNull
    public final CheckBox cbTnC;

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
    public final TextView tvTnCAgreement;

    protected SsoAuthorizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSignIn,
            CheckBox cbTnC,
            ImageView ivMail,
            LinearLayout llTnC,
            RelativeLayout rlMain,
            RelativeLayout rlemailcontainer,
            TextView ssoAuthorizeEmail,
            TextView ssoAuthorizeHeading,
            TextView tvTnCAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignIn = btnSignIn;
        this.cbTnC = cbTnC;
        this.ivMail = ivMail;
        this.llTnC = llTnC;
        this.rlMain = rlMain;
        this.rlemailcontainer = rlemailcontainer;
        this.ssoAuthorizeEmail = ssoAuthorizeEmail;
        this.ssoAuthorizeHeading = ssoAuthorizeHeading;
        this.tvTnCAgreement = tvTnCAgreement;
    }
}
