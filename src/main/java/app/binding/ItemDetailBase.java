/*
 * Holds four TextViews, an item name and value and a total name and value, as public final fields
 * that a subclass fills once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ItemDetailBase extends ViewDataBinding {
    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvTotalName;

    @NonNull
    public final TextView tvItemValue;

    @NonNull
    public final TextView tvTotalValue;

    /**
     * All four parameters are TextViews, and their order is both names first, then both values. It
     * is not grouped as item then total, so a subclass must follow exactly this order.
     */
    protected ItemDetailBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvItemName,
            TextView tvTotalName,
            TextView tvItemValue,
            TextView tvTotalValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemName = tvItemName;
        this.tvTotalName = tvTotalName;
        this.tvItemValue = tvItemValue;
        this.tvTotalValue = tvTotalValue;
    }
}
