/*
 * Binds a payout mode item layout by finding five views by id, handing them to the inherited
 * constructor, and then registering itself on the root view. The layout has no variables or
 * observable fields, so every binding hook is a no-op or returns false, and a rebind request
 * changes nothing on screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/item_payout_mode.xml.
 */
public class PayoutModeItemBinding extends ImageCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * these slots run from 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCart, 1);
        sViewsWithIds.put(R.id.rlCartLayout, 2);
        sViewsWithIds.put(R.id.rlDataLayout, 3);
        sViewsWithIds.put(R.id.tvCartCount, 4);
        sViewsWithIds.put(R.id.tvCartDescription, 5);
    }

    public PayoutModeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array length: one more than the highest slot, 5. A new id at slot 6
        // needs the count raised to 7, or mapBindings writes outside the array and throws.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PayoutModeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 are each passed twice, so those two text views each reach two parameters.
        // A view of another class under one of these ids fails its cast here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]);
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
