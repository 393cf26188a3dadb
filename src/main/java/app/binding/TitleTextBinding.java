/*
 * Wraps a single title TextView as a final field of a ViewDataBinding, assigned once in the
 * protected constructor after the base constructor takes the component, root and local field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
    public final TextView titleText;

    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
