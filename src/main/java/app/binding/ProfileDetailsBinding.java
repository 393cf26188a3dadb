/*
 * Binds the profile-details form, with name and email fields and an update button, to
 * PayoutInputDetailsBinding, which this class extends. mapBindings fills nine slots. The
 * constructor passes slots 1 to 8 to the superclass in that class's parameter order: btnUpdate
 * from slot 8 goes first, and etEmailID from slot 7 comes before etName from slot 5. The layout
 * has no variables, so the rebind cycle only sets and clears dirtyFlags.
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


public class ProfileDetailsBinding extends PayoutInputDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives slots 1 to 8. For example, etName goes to slot 5 and is cast to EditText; slot 0 stays
     * for the root.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.divider_toolbar, 1);
        sViewIds.put(R.id.llprofileDetails, 2);
        sViewIds.put(R.id.llprofileDetailsContainer, 3);
        sViewIds.put(R.id.tvName, 4);
        sViewIds.put(R.id.etName, 5);
        sViewIds.put(R.id.tvEmailID, 6);
        sViewIds.put(R.id.etEmailID, 7);
        sViewIds.put(R.id.btnUpdate, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // state
    private long dirtyFlags = 0xffffffffffffffffL;

    public ProfileDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewIds));
    }

    private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's widget, or construction throws ClassCastException. The
        // divider from slot 1 is cast only to View, so any type fits there.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (View) bindings[1]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root; its binding tag is cleared before the binding is attached.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after all assignments, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the flag write is locked; requestRebind is called after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings runs, so this reports true right after construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, because there is nothing to bind.
            this.dirtyFlags = 0;
        }
    }
}
