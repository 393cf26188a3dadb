/*
 * Feeds nine mapped views into JalnoTixBase. The root stays in this class, and the eight id-mapped
 * views are cast and passed to the base constructor in its own parameter order, starting with
 * btnNext from slot 8. Construction clears the root's tag, attaches the binding and schedules a
 * first pass, which only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binds the plan activation layout to JalnoTixBase. It keeps no variables, so binding only
 * tracks dirty state.
 */
public class JalnoTixBinding extends JalnoTixBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives slots 1 to 8. For example, svJalnoTix goes to slot 2 and is cast to ScrollView, and
     * rvActivationPlans goes to slot 3 and is cast to RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.divider, 1);
        sViewIds.put(R.id.svJalnoTix, 2);
        sViewIds.put(R.id.rvActivationPlans, 3);
        sViewIds.put(R.id.llInstructions, 4);
        sViewIds.put(R.id.tvInstructionsTitle, 5);
        sViewIds.put(R.id.tvInstructions, 6);
        sViewIds.put(R.id.cvButton, 7);
        sViewIds.put(R.id.btnNext, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // state
    private long dirtyFlags = 0xffffffffffffffffL;

    public JalnoTixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above; every slot in the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewIds));
    }

    private JalnoTixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider from slot 1 is cast only to View, so any widget type there fits. The other
        // seven casts throw ClassCastException if the layout changes a widget's type, and an id
        // missing from the layout passes null.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (View) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root; its binding tag is cleared before setRootTag ties this binding to
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled pass runs on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the flag write is inside the lock; requestRebind is called after it is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only zeroes the flag, because there is nothing to bind.
            this.dirtyFlags = 0;
        }
    }
}
