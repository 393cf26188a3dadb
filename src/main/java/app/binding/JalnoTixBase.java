/*
 * Holds eight views of a layout as final, non-null fields so a screen can reach them without
 * looking them up by id. A subclass finds the views and hands them to the protected constructor.
 * That constructor passes the binding component, root and local field count to ViewDataBinding and
 * then stores each view unchanged.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class JalnoTixBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNext;

    @NonNull
    public final androidx.cardview.widget.CardView cvButton;

    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.LinearLayout llInstructions;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvActivationPlans;

    @NonNull
    public final android.widget.ScrollView svJalnoTix;

    @NonNull
    public final android.widget.TextView tvInstructions;

    @NonNull
    public final android.widget.TextView tvInstructionsTitle;

    /**
     * Arguments are stored in the order given, so a subclass must pass the views in this same
     * order. Swapping two of the same type, such as the two TextViews, would still compile but
     * bind the wrong view.
     */
    protected JalnoTixBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnNext,
            androidx.cardview.widget.CardView cvButton,
            View divider,
            android.widget.LinearLayout llInstructions,
            androidx.recyclerview.widget.RecyclerView rvActivationPlans,
            android.widget.ScrollView svJalnoTix,
            android.widget.TextView tvInstructions,
            android.widget.TextView tvInstructionsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cvButton = cvButton;
        this.divider = divider;
        this.llInstructions = llInstructions;
        this.rvActivationPlans = rvActivationPlans;
        this.svJalnoTix = svJalnoTix;
        this.tvInstructions = tvInstructions;
        this.tvInstructionsTitle = tvInstructionsTitle;
    }
}
