/*
 * Holds a title TextView and its RelativeLayout container as public final fields, assigned once
 * after ViewDataBinding's constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBase extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The text comes first and the layout second; swapping them would fail only at the subclass's
     * casts.
     */
    protected TitleRowBase(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView titleText, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
