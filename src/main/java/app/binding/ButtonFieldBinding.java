package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ButtonFieldBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvClickableField;

    protected ButtonFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            TextView tvClickableField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvClickableField = tvClickableField;
    }
}
