/*
 * Binds a row layout of a divider, an auto-complete text field, a container and a label to the
 * fields of AutoCompleteFieldBinding. Construction finds the four views by id, passes them up in
 * slot order, stores the binding on the root and requests one rebind. The layout has no variables,
 * so that rebind has nothing to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/ser_item_auto_complete_text_field.xml.
 */
public class TitleValueRowBindingImpl extends AutoCompleteFieldBinding {
    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.autoCompleteTextView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.labelText, 4);
    }

    public TitleValueRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 takes the root and slots 1 to 4 take the ids mapped above, so the
        // view with id autoCompleteTextView lands in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitleValueRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AutoCompleteTextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]);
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
        // Returns false for every variable id, which tells the caller the layout declares no such
        // variable, so the value is not kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
