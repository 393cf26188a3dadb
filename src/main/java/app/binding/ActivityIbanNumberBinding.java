/*
 * Exposes seven views of a form layout as public final fields: a text field, a next button in a
 * card, a divider, labels and a container. A subclass fills them once through the protected
 * constructor, and screens then read them directly.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ActivityIbanNumberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;

    @NonNull
    public final androidx.cardview.widget.CardView cvButton;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.EditText etIBanNumber;

    @NonNull
    public final android.widget.TextView lblCustomerDetails;

    @NonNull
    public final android.widget.RelativeLayout rlIBanContainer;

    @NonNull
    public final android.widget.TextView tvIBanNumber;

    /**
     * Parameters are assigned by position. The two TextViews, lblCustomerDetails and tvIBanNumber,
     * would still compile if a subclass swapped them, and the mix-up would show only at run time
     * as text landing in the wrong view. _localFieldCount passes to ViewDataBinding unchanged.
     */
    protected ActivityIbanNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnNext,
            androidx.cardview.widget.CardView cvButton,
            android.view.View divider,
            android.widget.EditText etIBanNumber,
            android.widget.TextView lblCustomerDetails,
            android.widget.RelativeLayout rlIBanContainer,
            android.widget.TextView tvIBanNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cvButton = cvButton;
        this.divider = divider;
        this.etIBanNumber = etIBanNumber;
        this.lblCustomerDetails = lblCustomerDetails;
        this.rlIBanContainer = rlIBanContainer;
        this.tvIBanNumber = tvIBanNumber;
    }
}
