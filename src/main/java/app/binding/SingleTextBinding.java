/*
 * Binds a layout whose one id'd view is a TextView, with no data variables. The public constructor
 * maps a two-slot array (root at 0, textView at 1). The private constructor passes the view to the
 * protected constructor, which only stores it. It then clears the root's layout tag, registers
 * this binding on the root and requests a rebind.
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
 * A row of one text: the binding of res/layout/item_bottom_sheet_with_list_without_chevron.xml,
 * and the base of the issue-file row (SingleTextBinding3).
 */
public class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 1);
    }

    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the protected constructor, the same one SingleTextBinding3 calls; the tag
        // and rebind steps below run only on this path.
        this(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the view and nothing else. A caller of this constructor must clear the root tag and
     * call setRootTag and invalidateAll itself, as both private constructors do.
     */
    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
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
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
