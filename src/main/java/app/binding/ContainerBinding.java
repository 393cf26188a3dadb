/*
 * Binds a layout whose only named view is a linear layout. The public constructor walks the view
 * tree into a two-slot array. The private one hands the linear layout to the superclass, clears
 * the root's layout tag, tags the root with this binding and requests a rebind that has nothing to
 * bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/ser_item_divider_field.xml.
 */
public class ContainerBinding extends SerItemDividerFieldBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id dividerLayout goes to slot 1 and the root stays in slot 0, so the array
        // passed to mapBindings needs two slots.
        sViewsWithIds.put(R.id.dividerLayout, 1);
    }

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout gives dividerLayout another view class, this cast throws
        // ClassCastException; if the id is missing, the slot keeps Java's default null.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
