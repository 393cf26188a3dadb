/*
 * Keeps final references to a toolbar divider, the plan RecyclerView and an empty-message
 * TextView, all set once by a subclass constructor that has already found them in the inflated
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View dividerToolbar;

    @NonNull
    public final RecyclerView rvSelectPlan;

    @NonNull
    public final TextView tvEmptyMessage;

    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dividerToolbar,
            RecyclerView rvSelectPlan,
            TextView tvEmptyMessage) {
        // The parent constructor runs first, so the three view fields are still unset while it
        // runs and are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerToolbar = dividerToolbar;
        this.rvSelectPlan = rvSelectPlan;
        this.tvEmptyMessage = tvEmptyMessage;
    }
}
