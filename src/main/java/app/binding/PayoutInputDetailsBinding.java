/*
 * Holds final references to the views of a payout details form: a submit button, a divider, email
 * and cheque-name inputs, two linear layouts and two text labels. A subclass builds the views and
 * hands them to the protected constructor, which stores each one once. Nothing here reads, changes
 * or listens to them.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class PayoutInputDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button submitButton;

    @NonNull
    public final View dividerToolbar;

    @NonNull
    public final android.widget.EditText emailInput;

    @NonNull
    public final android.widget.EditText chequeNameInput;

    @NonNull
    public final android.widget.LinearLayout llprofileDetails;

    @NonNull
    public final android.widget.LinearLayout llprofileDetailsContainer;

    @NonNull
    public final android.widget.TextView tvEmailID;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The view arguments land in the fields in parameter order, so a subclass must pass them in
     * exactly this sequence. Each is stored as given, without checks.
     */
    protected PayoutInputDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button submitButton,
            View dividerToolbar,
            android.widget.EditText emailInput,
            android.widget.EditText chequeNameInput,
            android.widget.LinearLayout llprofileDetails,
            android.widget.LinearLayout llprofileDetailsContainer,
            android.widget.TextView tvEmailID,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.dividerToolbar = dividerToolbar;
        this.emailInput = emailInput;
        this.chequeNameInput = chequeNameInput;
        this.llprofileDetails = llprofileDetails;
        this.llprofileDetailsContainer = llprofileDetailsContainer;
        this.tvEmailID = tvEmailID;
        this.tvName = tvName;
    }
}
