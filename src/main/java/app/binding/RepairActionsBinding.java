/*
 * Binds a repair-tracking row with two images, three texts, a rating bar, a button row and sixteen
 * buttons, none driven by variables. The public constructor has mapBindings fill 24 slots, the
 * root at 0 and 23 id-mapped views at 1 to 23. The private constructor passes all of them to the
 * superclass in its own parameter order. invalidateAll, run after construction, sets mDirtyFlags
 * and requests a rebind; executeBindings only clears the flag, and hasPendingBindings reads it
 * under the same lock.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class RepairActionsBinding extends RatingFormBinding  {
        
    @Nullable
            
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
            
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // 23 ids map to slots 1 to 23 and slot 0 stays for the root, which is why 24 slots are
        // requested.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.track_background_container, 1);
        viewIdMap.put(R.id.ivCheckedState, 2);
        viewIdMap.put(R.id.tvLogDescription, 3);
        viewIdMap.put(R.id.tvDate, 4);
        viewIdMap.put(R.id.tvExtraText, 5);
        viewIdMap.put(R.id.rbRatings, 6);
        viewIdMap.put(R.id.llButtons, 7);
        viewIdMap.put(R.id.btnBookRepair, 8);
        viewIdMap.put(R.id.btnShowDropOffDetails, 9);
        viewIdMap.put(R.id.btnDecisionMatrixOutcome, 10);
        viewIdMap.put(R.id.btnUploadForm, 11);
        viewIdMap.put(R.id.btnInvoice, 12);
        viewIdMap.put(R.id.btnRateSheet, 13);
        viewIdMap.put(R.id.btnBookRepairAgain, 14);
        viewIdMap.put(R.id.btnShowEstimation, 15);
        viewIdMap.put(R.id.btnShowInstructions, 16);
        viewIdMap.put(R.id.btnShowBEROptions, 17);
        viewIdMap.put(R.id.btnShowAccessoriesOptions, 18);
        viewIdMap.put(R.id.btnPaymentBreakdown, 19);
        viewIdMap.put(R.id.btnReachLocation, 20);
        viewIdMap.put(R.id.btnSchedulePickup, 21);
        viewIdMap.put(R.id.btnUpdateCourierDetails, 22);
        viewIdMap.put(R.id.btnChooseReplacementOption, 23);
    }

    /**
     * -1 marks pending work until the first pass.
     */
    private long mDirtyFlags = -1;


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public RepairActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must return 24 entries, since the private constructor reads up to
        // bindings[23].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));

        invalidateAll();
    }

    private RepairActionsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass, not the slots. The sixteen buttons come first (slot 8
        // btnBookRepair, then 14, 23, 10 and so on), then the remaining views. A wrong slot here
        // hands over the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (Button) bindings[14]
            , (Button) bindings[23]
            , (Button) bindings[10]
            , (Button) bindings[12]
            , (Button) bindings[19]
            , (Button) bindings[13]
            , (Button) bindings[20]
            , (Button) bindings[21]
            , (Button) bindings[18]
            , (Button) bindings[17]
            , (Button) bindings[9]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (Button) bindings[22]
            , (Button) bindings[11]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (RatingBar) bindings[6]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );

        // footerContainer is set by the superclass from slot 0, the root. Its tag is cleared before
        // setRootTag stores this binding on root.
        this.footerContainer.setTag(null);

        
        // Links root to this binding once every superclass field is set.
        setRootTag(root);
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // There are no observed fields, so change callbacks always report false.
            default:
                return false;
        }
    }



    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is set under the lock, and requestRebind then schedules executeBindings, which
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
