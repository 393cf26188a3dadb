/*
 * Binds the boolean-field item layout to SerItemBoolFieldBinding. mapBindings gathers the root and
 * seven views found by id into an eight-slot array. The private constructor casts slots 1 to 7 and
 * passes them in the superclass's parameter order. No observable fields are registered and no
 * variable is accepted, so the overrides below do no binding work.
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
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/ser_item_bool_field.xml.
 */
public class SerItemBoolFieldBinding2 extends SerItemBoolFieldBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal the index cast for that view in the private constructor;
        // here action is 1 and subtitle is 7.
        sViewsWithIds.put(R.id.action, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.value, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
    }

    public SerItemBoolFieldBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SerItemBoolFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five TextView slots (1, 2, 5, 6 and 7) surround a View and a LinearLayout, so putting
        // two TextView slots in the wrong order compiles but binds the wrong views.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root under a keyed tag for later lookup.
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
        // No dirty state is kept, so there is never anything to execute.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as unknown to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is watched.
        return false;
    }
}
