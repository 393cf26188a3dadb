package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oneplus.consumer.android.R;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ButtonFieldBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TextView actionButton;

    protected ButtonFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.actionButton = actionButton;
    }

    /** The clickable form field's layout, inflated with no parent (the form adds the root itself). */
    @NonNull
    public static ButtonFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.ser_item_clickable_field, null, false);
    }
}
