/*
 * Finds the three id-tagged views of an instruction row in its inflated view tree and hands them
 * to IconTextRowBinding as imageView1, textView1 and view1. The layout binds no variables, so
 * after the constructor untags the root, tags it with this binding and requests a rebind, the
 * remaining hooks do nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/item_instruction.xml: an instruction row; its views have the ids of these fields.
 */
public class ItemInstructionBinding extends IconTextRowBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView1, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.view1, 3);
    }

    public ItemInstructionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches IconTextRowBinding's constructor: slot 1 is its ImageView, slot 2
        // its TextView and slot 3 the line below, taken as a plain View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        setRootTag(root);
        // Runs last, so the requested rebind finds every field set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass ending in the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables or fields to be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means nothing observable is watched.
        return false;
    }
}
