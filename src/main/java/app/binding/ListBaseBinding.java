/*
 * Exposes five views of a list screen as final fields. A subclass passes them to the protected
 * constructor, which hands the component, root and local field count to ViewDataBinding first and
 * then stores each view.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ListBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout containerLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView emptyText;

    @NonNull
    public final android.widget.TextView tvInstruction;

    @NonNull
    public final android.view.View vToolbarDivider;

        @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Two arguments are RecyclerViews, emptyText and recyclerView, so the order of the arguments
     * alone decides which field gets which list. The assignments below run in a different order,
     * which changes nothing since each writes its own field.
     */
    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout containerLayout,
            androidx.recyclerview.widget.RecyclerView emptyText,
            android.widget.TextView tvInstruction,
            android.view.View vToolbarDivider,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.emptyText = emptyText;
        this.tvInstruction = tvInstruction;
        this.vToolbarDivider = vToolbarDivider;
    }
}
