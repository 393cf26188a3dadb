package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class FragmentPickupInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSavePickupInstructions;

    @NonNull
    public final android.widget.CheckBox cbTnC;

    @NonNull
    public final androidx.cardview.widget.CardView cvButton;

    @NonNull
    public final android.widget.LinearLayout llTnC;

    @NonNull
    public final android.widget.RelativeLayout rlBottomWrapper;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPickupInstructions;

    @NonNull
    public final android.widget.TextView tvTnCAgreement;

    @NonNull
    public final android.view.View vToolbarDivider;

    protected FragmentPickupInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSavePickupInstructions,
            android.widget.CheckBox cbTnC,
            androidx.cardview.widget.CardView cvButton,
            android.widget.LinearLayout llTnC,
            android.widget.RelativeLayout rlBottomWrapper,
            androidx.recyclerview.widget.RecyclerView rvPickupInstructions,
            android.widget.TextView tvTnCAgreement,
            android.view.View vToolbarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSavePickupInstructions = btnSavePickupInstructions;
        this.cbTnC = cbTnC;
        this.cvButton = cvButton;
        this.llTnC = llTnC;
        this.rlBottomWrapper = rlBottomWrapper;
        this.rvPickupInstructions = rvPickupInstructions;
        this.tvTnCAgreement = tvTnCAgreement;
        this.vToolbarDivider = vToolbarDivider;
    }
}
