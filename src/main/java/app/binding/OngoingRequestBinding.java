/*
 * Binds a section holding request texts, a layout row and two buttons, none driven by variables.
 * The public constructor maps the root and seven id-mapped views into an eight-slot array. The
 * private constructor passes them to the superclass and keeps the root RelativeLayout, and
 * invalidateAll then schedules the first pass. mDirtyFlags, locked on this, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class OngoingRequestBinding extends OngoingRequestBindingBase  {
        
    @Nullable
            
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
            
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // These ids fill slots 1 to 7; slot 0 is the root, giving eight slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvOngoingRequest, 1);
        viewIdMap.put(R.id.tvOngoingRequestDetail, 2);
        viewIdMap.put(R.id.tvConnectWithUs, 3);
        viewIdMap.put(R.id.tvComplaints, 4);
        viewIdMap.put(R.id.llDeleteAccount, 5);
        viewIdMap.put(R.id.btnTrackRequest, 6);
        viewIdMap.put(R.id.btnContactUs, 7);
    }

    @NonNull
            
    private final RelativeLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until a pass runs.
     */
    private long mDirtyFlags = -1;


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public OngoingRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));

        invalidateAll();
    }

    private OngoingRequestBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order rather than slot order: slot 7, btnContactUs, is
        // passed first and slot 2 last.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );

        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the tag the root carried for mapping, before setRootTag links root to this
        // binding.
        this.rootLayout.setTag(null);

        
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // There are no observed fields, so changes are ignored.
            default:
                return false;
        }
    }



    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; the value is dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requestRebind, so the scheduled pass finds work.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
