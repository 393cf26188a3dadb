/*
 * Binds a plan purchase group item: a title text view and a nested plan list, declared here and
 * filled from mapBindings by id. After the fields are set, the root's tag is cleared, the binding
 * is stored on the root and a rebind is requested. With no variables or observed fields, each
 * override does nothing or returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/item_plan_purchase_group.xml; its views have the ids of these fields.
 */
public class PlansBinding extends ViewDataBinding {
    @NonNull
    public final TextView groupTitle;
    @NonNull
    public final RecyclerView planList;

    /**
     * Built in its own initializer, which runs before the static block fills it; slot 1 is the
     * title and slot 2 the list.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.groupTitle, 1);
        sViewsWithIds.put(R.id.planList, 2);
    }

    public PlansBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null where other bindings pass an includes table, because there are no included
        // layouts. The 3 slots cover the root and the two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.groupTitle = (TextView) bindings[1];
        this.planList = (RecyclerView) bindings[2];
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
