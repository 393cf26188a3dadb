/*
 * Holds the views of a header row (a LinearLayout root, title and value TextViews, and a divider
 * View) as final fields set once by the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView valueText;

    public final View dividerView;

    protected HeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, TextView titleText, TextView valueText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }
}
