/*
 * Binds the activation-intro layout to the views that ListSectionBase takes. The public
 * constructor has mapBindings walk the view tree under root and collect the root and four
 * id-marked views into an array. The private constructor hands those views to the superclass,
 * stores the binding on the root and queues a first binding pass. The layout declares no
 * variables, so the binding hooks accept nothing and apply nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/activity_activation_intro.xml.
 */
public class ActivationStepsBinding extends ListSectionBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id names its slot in the bindings array, from actionButton at 1 to countText at 4.
        // Slot 0 is kept for the root, which is why mapBindings is asked for 5 slots. An id
        // missing from the inflated layout leaves its slot null.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.itemsList, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.countText, 4);
    }

    public ActivationStepsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivationStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. A view of another type in a slot
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
