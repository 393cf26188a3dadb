/*
 * Binds a date screen made of a heading, a DatePicker and a button. The three ids map to slots 1
 * to 3, and the public constructor has the data binding library fill a four slot array from root.
 * The private constructor passes slots 3, 2 and 1 to the parent and keeps slot 0 as rootLayout. A
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Simple binding implementation for the device date picker layout.
 */
public class DeviceDateBinding extends DateActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.dpDeviceDate, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }

    /**
     * Starts at -1, so hasPendingBindings returns true before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0, which the parent constructor call does not receive.
     */
    private final LinearLayout rootLayout;

    public DeviceDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any variableId without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private DeviceDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                              @NonNull Object[] bindings) {
        // Slots are passed in reverse of their numbering, button first and heading last, as the
        // parent's parameters expect. Each cast must match the inflated view.
        super(bindingComponent, root, 0,
                (Button) bindings[3],
                (DatePicker) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then registers this binding on root, and invalidateAll
        // schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
