package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A numbered step of an instruction list (res/layout/item_steps.xml, InstructionViewHolder): the
 * step's number on a vertical line (the parts above and below it) and its text.
 */
public abstract class DualTextBinding extends ViewDataBinding {
    @NonNull
    public final View lineAbove;

    @NonNull
    public final View lineBelow;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView stepText;

    protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View lineAbove, View lineBelow, TextView numberText, TextView stepText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineAbove = lineAbove;
        this.lineBelow = lineBelow;
        this.numberText = numberText;
        this.stepText = stepText;
    }
}
