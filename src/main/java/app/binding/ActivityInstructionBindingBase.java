/*
 * Exposes seven views of a dialog-style layout as public final fields: an OK button in a card, a
 * title and a RecyclerView of instructions inside nested containers. A subclass supplies all of
 * them once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ActivityInstructionBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final CardView cvButton;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout onePlusDialog;

    @NonNull
    public final RecyclerView rvInstructions;

    @NonNull
    public final TextView tvTitle;

    /**
     * Three of the parameters are RelativeLayouts (rootLayout, then the fifth one), so the
     * compiler cannot catch them being passed out of order. Each value is stored as given, and
     * _localFieldCount goes to ViewDataBinding.
     */
    protected ActivityInstructionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout,
            Button btnOk,
            CardView cvButton,
            LinearLayout llContainer,
            RelativeLayout onePlusDialog,
            RecyclerView rvInstructions,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnOk = btnOk;
        this.cvButton = cvButton;
        this.llContainer = llContainer;
        this.onePlusDialog = onePlusDialog;
        this.rvInstructions = rvInstructions;
        this.tvTitle = tvTitle;
    }
}
