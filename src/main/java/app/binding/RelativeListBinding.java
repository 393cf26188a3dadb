/*
 * Keeps four views of a list layout as final fields: three RelativeLayouts (root, top and bottom
 * areas) and the item RecyclerView. A subclass constructor supplies all four.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class RelativeListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RecyclerView itemList;

        @androidx.annotation.NonNull
    public final android.widget.RelativeLayout topLayout;

    /**
     * The three RelativeLayout parameters share a type, so only the argument order at the call
     * site decides which field gets which view.
     */
    protected RelativeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout,
            RelativeLayout bottomLayout,
            RecyclerView itemList,
            android.widget.RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignment order differs from the parameter order, which does no harm because each
        // final field is written once.
        this.topLayout = topLayout;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.itemList = itemList;
    }
}
