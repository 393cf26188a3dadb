/*
 * Declares final references to 13 views of one inflated layout: a Button, a CardView, a
 * RelativeLayout, a LinearLayout, a Spinner and eight TextViews. A subclass resolves them and
 * passes them, in declaration order, to the constructor, which stores them unchecked. Callers then
 * use the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {
    public final Button btnSubmit;
    public final CardView cvRoot;
    public final RelativeLayout rlRoot;
    /**
     * This LinearLayout field named root is separate from the _root View handed to
     * ViewDataBinding; the two need not be the same view.
     */
    public final LinearLayout root;
    public final TextView tvError;
    public final TextView tvFeedback;
    public final TextView tvFeedbackHint;
    /**
     * Typed as Spinner, so it shows entries from an adapter rather than text set directly.
     */
    public final Spinner tvFeedbackSpinner;
    public final TextView tvFooter;
    public final TextView tvHeader;
    public final TextView tvHeaderValue;
    public final TextView tvLabelValue;
    public final TextView tvValueText;

    protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, CardView cvRoot, RelativeLayout rlRoot, LinearLayout root,
            TextView tvError, TextView tvFeedback, TextView tvFeedbackHint, Spinner tvFeedbackSpinner,
            TextView tvFooter, TextView tvHeader, TextView tvHeaderValue, TextView tvLabelValue,
            TextView tvValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cvRoot = cvRoot;
        this.rlRoot = rlRoot;
        this.root = root;
        this.tvError = tvError;
        this.tvFeedback = tvFeedback;
        this.tvFeedbackHint = tvFeedbackHint;
        this.tvFeedbackSpinner = tvFeedbackSpinner;
        this.tvFooter = tvFooter;
        this.tvHeader = tvHeader;
        this.tvHeaderValue = tvHeaderValue;
        this.tvLabelValue = tvLabelValue;
        this.tvValueText = tvValueText;
    }
}
