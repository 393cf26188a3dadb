/*
 * Binds one inflated replacement-option item. mapBindings fills an eight-slot array with the root
 * in slot 0 and the seven views listed in sViewsWithIds. The private constructor then hands slots
 * 1 to 7 to ReplacementOptionBase in its parameter order. No observable fields are registered and
 * setVariable rejects every id, so the object works only as a holder of view references.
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
 * Binding of res/layout/item_choose_replacement_option.xml.
 */
public class ReplacementOptionBinding extends ReplacementOptionBase {
    /**
     * There are no included layouts, so mapBindings gets null and finds views only by id and the
     * root by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index cast for that view in the private constructor; for
        // example, tvColor is slot 3 and becomes the third view argument.
        sViewsWithIds.put(R.id.optionLayout, 1);
        sViewsWithIds.put(R.id.tvBrandName, 2);
        sViewsWithIds.put(R.id.tvColor, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.tvRam, 6);
        sViewsWithIds.put(R.id.tvStorage, 7);
    }

    public ReplacementOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReplacementOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; a view of the wrong type under any id throws
        // ClassCastException in these casts.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this object later; it uses a keyed tag, not
        // the plain tag cleared above.
        setRootTag(root);
        // Only schedules a rebind, which ends early because hasPendingBindings is false.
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
        // No dirty flags are kept, so a call to executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as unknown to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so no change reaches this method.
        return false;
    }
}
