package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ItemNameBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvItemName;

    protected ItemNameBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvItemName = tvItemName;
    }
}
