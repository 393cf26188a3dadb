/*
 * Fills a DeviceConditionBinding from an inflated root. viewIdMap gives five ids the slots 1 to 5,
 * and mapBindings fills a six-slot array with the root in slot 0. The private constructor passes
 * slots 1 to 5 up and keeps slot 0 itself. With no variables or observable fields, the bind cycle
 * only toggles dirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


public class DeviceConditionBindingImpl extends DeviceConditionBinding {
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long dirtyFlags = -1L;

    /**
     * The root cast to RelativeLayout; the abstract base has no field for it, so it is stored only
     * here.
     */
    private final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.llMain, 1);
        // Layout id diagnosis_container fills the diagnosisContainer field through slot 2.
        viewIdMap.put(R.id.diagnosis_container, 2);
        viewIdMap.put(R.id.llCondition, 3);
        viewIdMap.put(R.id.tvConditionQuestion, 4);
        viewIdMap.put(R.id.rvDeviceCondition, 5);
    }

    public DeviceConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DeviceConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; e.g. slot 5, the
        // rvDeviceCondition id, is cast to RecyclerView and passed fourth.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        // Must follow the super call, which Java requires to come first; the root's tag is then
        // cleared and replaced by setRootTag before invalidateAll.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
