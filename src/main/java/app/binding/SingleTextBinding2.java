/*
 * Holds a final reference to one TextView of an inflated layout, stored by the constructor after
 * ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final TextView textView3;

    protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView3 = textView3;
    }
}
