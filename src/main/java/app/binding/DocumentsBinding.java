/*
 * Binds a list-screen layout that nests one included item layout, and keeps that included binding
 * in step with this one. The public constructor walks the view tree with mapBindings into an
 * eight-slot array. The private constructor hands those slots to the superclass and registers
 * headerView as contained, and invalidateAll then schedules the first pass. mDirtyFlags, locked on
 * this, is shared by invalidateAll, the change callback, hasPendingBindings and executeBindings; a
 * pass clears it and then runs the included binding's pass.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


public class DocumentsBinding extends ListScreenBinding  {
        
    @Nullable
            
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
            
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Eight slots: 0 and 1 for the two tagged layouts, 2 for the included binding, and 3 to 7
        // for the id-mapped views below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1 and its binding is stored at slot 2, so bindings[2] holds
        // a binding, not a plain view.
        includedLayouts.setIncludes(1, 
            new String [] {"item_user_document"},
            new int [] {2},
            new int [] {R.layout.item_user_document});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rlHeader, 3);
        viewIdMap.put(R.id.tvDocHeading, 4);
        viewIdMap.put(R.id.tvDocHelp, 5);
        viewIdMap.put(R.id.tvDownload, 6);
        viewIdMap.put(R.id.rvDocs, 7);
    }

    @NonNull
            
    private final RelativeLayout outerLayout;
                
    @NonNull
            
    private final RelativeLayout innerLayout;

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1;


    // Marks this binding dirty when the included layout reports a change of all its fields.
    private boolean onChildFieldChange(AddDocBase object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 records the included layout's change and invalidateAll uses 0x2; any set
                // bit keeps hasPendingBindings true until executeBindings zeroes both.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // One pass of this binding also refreshes the included layout.
        ViewDataBinding.executeBindingsOn(headerView);
    }

    public DocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));

        invalidateAll();
    }

    private DocumentsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. Arguments follow the superclass parameter order; for example, tvDownload,
        // mapped to slot 6, is the last argument.
        super(bindingComponent, root, 1
            , (AddDocBase) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );

        // Clears the tag this layout carried during mapping; slot 0 is expected to be a
        // RelativeLayout or the cast throws.
        this.outerLayout = (RelativeLayout)bindings[0];
        this.outerLayout.setTag(null);

        this.innerLayout = (RelativeLayout)bindings[1];
        this.innerLayout.setTag(null);

        // Links headerView to this binding as its container; hasPendingBindings and
        // executeBindings both consult it.
        setContainedBinding(this.headerView);
        
        setRootTag(root);
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the included layout still counts.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included AddDocBase, the only observed object, so the cast holds.
                return onChildFieldChange((AddDocBase) object, fieldId);
        }
        return false;
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the included layout observe lifecycle-aware data with
        // this binding's lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh, set under the lock before requestRebind so the scheduled
            // pass finds work.
            mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so both are redrawn in the next pass.
        headerView.invalidateAll();
        requestRebind();
    }
}
