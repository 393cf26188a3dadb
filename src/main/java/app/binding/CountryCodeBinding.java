/*
 * Binds a row layout made of a relative layout root, a checked text view and a text view.
 * mapBindings fills a three-slot array. The private constructor passes the root and both views to
 * the superclass, clears the root's layout tag, tags the root with this binding and schedules a
 * rebind with nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/item_existing_consumer.xml: a row of ShowExistingConsumersActivity's list; its views have the ids of these fields.
 */
public class CountryCodeBinding extends OptionItemBinding {
    /**
     * Maps optionCheck to slot 1 and optionLabel to slot 2. No included layouts are resolved, so
     * the includes argument below is null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.optionCheck, 1);
        sViewsWithIds.put(R.id.optionLabel, 2);
    }

    public CountryCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CountryCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is itself passed on as the RelativeLayout argument, so the layout's
        // root must be a RelativeLayout or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (CheckedTextView) bindings[1]
                , (TextView) bindings[2]);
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
