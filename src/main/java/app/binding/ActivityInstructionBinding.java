/*
 * Binds the instruction dialog layout. A static map sends each of its six view ids to slots 1 to
 * 6, and mapBindings fills a seven-slot array with the root in slot 0. The private constructor
 * then passes those slots to ActivityInstructionBindingBase in that class's parameter order. With
 * no variables or observable fields, executeBindings only clears dirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


public class ActivityInstructionBinding extends ActivityInstructionBindingBase {
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1L marks every bit dirty, so bindings count as pending before the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.onePlusDialog, 1 );
        viewIdMap.put(R.id.llContainer, 2 );
        viewIdMap.put(R.id.tvTitle, 3 );
        viewIdMap.put(R.id.rvInstructions, 4 );
        viewIdMap.put(R.id.cvButton, 5 );
        viewIdMap.put(R.id.btnOk, 6 );
    }

    public ActivityInstructionBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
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

    private ActivityInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: the root from slot 0 comes first, then slot 6 (btnOk)
        // as a Button and slot 5 (cvButton) as a CardView; each cast must match the view's real
        // type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (Button) bindings[6]
            , (CardView) bindings[5]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
