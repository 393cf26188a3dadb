/*
 * Finds the four id-tagged views of a numbered step row in its inflated view tree and passes them
 * to DualTextBinding. The layout declares no variables, so after the constructor untags the root,
 * tags it with this binding and requests a rebind, the remaining hooks do nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/item_steps.xml: a numbered instruction step; its views have the ids of these fields.
 */
public class ItemStepsBinding extends DualTextBinding {
    /**
     * Maps each view id to its array slot, from 1 to 4. Slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lineAbove, 1);
        sViewsWithIds.put(R.id.lineBelow, 2);
        sViewsWithIds.put(R.id.numberText, 3);
        sViewsWithIds.put(R.id.stepText, 4);
    }

    public ItemStepsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the slots is lineAbove, lineBelow, numberText, stepText: two plain Views
        // and then two TextViews. Swapping the two TextViews would put the number and the step
        // text into each other's places without an error.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        setRootTag(root);
        // Runs last, so the rebind it requests sees every field set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass that ends in the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables or fields exist, so nothing can be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, because the local field count is 0.
        return false;
    }
}
