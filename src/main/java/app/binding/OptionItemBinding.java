/*
 * Holds the views of one option row (a RelativeLayout root, a CheckedTextView and a label
 * TextView) as final ViewDataBinding fields set once in the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final CheckedTextView optionCheck;

    public final TextView optionLabel;

    protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, CheckedTextView optionCheck, TextView optionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.optionCheck = optionCheck;
        this.optionLabel = optionLabel;
    }
}
