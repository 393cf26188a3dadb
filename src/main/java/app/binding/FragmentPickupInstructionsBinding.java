/*
 * Holds fixed references to the views of a pickup instructions screen: a RecyclerView of
 * instructions, an accept card with a checkbox and terms text, a done button, a bottom wrapper and
 * a toolbar divider. A subclass passes the views in order to the protected constructor, which
 * stores each one in a public final field.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class FragmentPickupInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDone;

    /**
     * cbAccept and btnDone are separate fields, and this class does not tie the button's state to
     * the checkbox.
     */
    @NonNull
    public final android.widget.CheckBox cbAccept;

    @NonNull
    public final androidx.cardview.widget.CardView layoutAccept;

    @NonNull
    public final android.widget.LinearLayout llTnC;

    @NonNull
    public final android.widget.RelativeLayout rlBottomWrapper;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInstructions;

    @NonNull
    public final android.widget.TextView tvTnCAgreement;

    @NonNull
    public final android.view.View vToolbarDivider;

    /**
     * Views arrive by position, with btnDone first and vToolbarDivider last. A subclass must keep
     * this order, since a mismatch of same-typed views would still compile.
     */
    protected FragmentPickupInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnDone,
            android.widget.CheckBox cbAccept,
            androidx.cardview.widget.CardView layoutAccept,
            android.widget.LinearLayout llTnC,
            android.widget.RelativeLayout rlBottomWrapper,
            androidx.recyclerview.widget.RecyclerView rvInstructions,
            android.widget.TextView tvTnCAgreement,
            android.view.View vToolbarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.cbAccept = cbAccept;
        this.layoutAccept = layoutAccept;
        this.llTnC = llTnC;
        this.rlBottomWrapper = rlBottomWrapper;
        this.rvInstructions = rvInstructions;
        this.tvTnCAgreement = tvTnCAgreement;
        this.vToolbarDivider = vToolbarDivider;
    }
}
