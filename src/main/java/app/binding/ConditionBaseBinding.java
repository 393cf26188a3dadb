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
    public final TextView tvConditionDescription;

    @NonNull
    public final TextView tvConditionTitle;

    protected ConditionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvConditionDescription,
            TextView tvConditionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConditionDescription = tvConditionDescription;
        this.tvConditionTitle = tvConditionTitle;
    }
}
