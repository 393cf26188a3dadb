/*
 * Turns a nine-slot view tree into typed view references. mapBindings walks the root using the
 * id-to-slot table, and the private constructor casts each slot and passes it to the superclass.
 * No variables or observable fields are bound, so a rebind only clears the dirty flag.
 * Construction ends with the flag set and a rebind requested.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Binds the plan activation row to ItemJalnoTixBinding with views only.
 */
public class ActivationCodeBinding2 extends ItemJalnoTixBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root and ids take slots 1 to 8, so the array size passed to
     * mapBindings is 8 + 1 = 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivPlanThumbnail, 1);
        sViewsWithIds.put(R.id.tvPlanUserMsg, 2);
        sViewsWithIds.put(R.id.tvActivationCode, 3);
        sViewsWithIds.put(R.id.rlActivationCode, 4);
        sViewsWithIds.put(R.id.etJalnoTixCode, 5);
        sViewsWithIds.put(R.id.underLineCode, 6);
        sViewsWithIds.put(R.id.ivStatus, 7);
        sViewsWithIds.put(R.id.imgQRCode, 8);
    }
    private final LinearLayout mRoot;

    /**
     * Starts at -1, which is every bit set, until invalidateAll narrows it to the single bit 0x1.
     * Zero means no binding is waiting.
     */
    private long mDirtyFlags = -1L;

    public ActivationCodeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivationCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5, the
        // etJalnoTixCode view, goes first as an EditText. A view of another type under that id
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the 0 passed to super registers no observable fields to track.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
