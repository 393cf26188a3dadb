/*
 * Holds two TextViews, primaryText then secondaryText, as final fields of a ViewDataBinding; the
 * protected constructor stores them in that parameter order after the base is set up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView primaryText;

    public final TextView secondaryText;

    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
