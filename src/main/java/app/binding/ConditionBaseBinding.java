package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ConditionBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvOption;

    protected ConditionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDescription,
            TextView tvOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvOption = tvOption;
    }
}
