/*
 * Declares final, public references to 17 views of one inflated layout: four Buttons, a CardView,
 * four LinearLayouts, a progress indicator, two RelativeLayouts, a RecyclerView and four
 * TextViews. PaymentApprovalBindingImpl resolves them from the view tree and passes them to the
 * constructor, which is the only place they are set. Callers then reach each view directly through
 * these fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PaymentApprovalBinding extends ViewDataBinding {
    public final Button btnApprove;
    public final Button btnEmail;
    public final Button btnPay;
    public final Button btnReject;
    public final CardView cvButton;
    public final LinearLayout llAmountTag;
    public final LinearLayout llApproveReject;
    public final LinearLayout llLoading;
    public final LinearLayout llPayEmail;
    public final CircularProgressIndicator loader;
    public final RelativeLayout rlBottomActions;
    /**
     * PaymentApprovalBindingImpl fills this with the layout's root view (slot 0), so this field is
     * the top of the whole view tree, not a nested container.
     */
    public final RelativeLayout rlRootLayout;
    /**
     * Shows nothing until an adapter and layout manager are attached by the code using this
     * binding.
     */
    public final RecyclerView rvInvoiceBreakdown;
    public final TextView tvDisclaimer1;
    public final TextView tvDisclaimer2;
    public final TextView tvYouPay;
    public final TextView tvYouPayAmount;

    /**
     * The four Button parameters come first, in name order; swapping two of them compiles but
     * wires, for example, a click handler meant for one button to another.
     */
    protected PaymentApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnApprove, Button btnEmail, Button btnPay,
            Button btnReject, CardView cvButton, LinearLayout llAmountTag,
            LinearLayout llApproveReject, LinearLayout llLoading, LinearLayout llPayEmail,
            CircularProgressIndicator loader, RelativeLayout rlBottomActions, RelativeLayout rlRootLayout,
            RecyclerView rvInvoiceBreakdown, TextView tvDisclaimer1, TextView tvDisclaimer2,
            TextView tvYouPay, TextView tvYouPayAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApprove = btnApprove;
        this.btnEmail = btnEmail;
        this.btnPay = btnPay;
        this.btnReject = btnReject;
        this.cvButton = cvButton;
        this.llAmountTag = llAmountTag;
        this.llApproveReject = llApproveReject;
        this.llLoading = llLoading;
        this.llPayEmail = llPayEmail;
        this.loader = loader;
        this.rlBottomActions = rlBottomActions;
        this.rlRootLayout = rlRootLayout;
        this.rvInvoiceBreakdown = rvInvoiceBreakdown;
        this.tvDisclaimer1 = tvDisclaimer1;
        this.tvDisclaimer2 = tvDisclaimer2;
        this.tvYouPay = tvYouPay;
        this.tvYouPayAmount = tvYouPayAmount;
    }
}
