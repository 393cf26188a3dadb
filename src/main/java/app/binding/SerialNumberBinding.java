/*
 * Turns a seventeen-slot layout into typed view references for the superclass. The views include a
 * toolbar row, a text entry with a warning text, two lists, a progress indicator and a card with a
 * save button. mapBindings resolves each id to its slot, the private constructor casts and
 * forwards sixteen of them, and the root stays in mRoot. The single dirty bit is set when
 * construction ends and cleared by executeBindings, with no data bound in between.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class SerialNumberBinding extends FragmentDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen ids in slots 1 to 16 plus root slot 0 give the size 17. A layout missing one of
     * these ids leaves its slot null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.ivBackToolbar, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(R.id.tvSkip, 4);
        sViewsWithIds.put(R.id.rlSerialNo, 5);
        sViewsWithIds.put(R.id.tvSerialNo, 6);
        sViewsWithIds.put(R.id.etSerialNo, 7);
        sViewsWithIds.put(R.id.tvSerialNoWarning, 8);
        sViewsWithIds.put(R.id.underLineCode, 9);
        sViewsWithIds.put(R.id.ivLoading, 10);
        sViewsWithIds.put(R.id.tvHeader, 11);
        sViewsWithIds.put(R.id.rvProducts, 12);
        sViewsWithIds.put(R.id.rvSerialHelp, 13);
        sViewsWithIds.put(R.id.loader, 14);
        sViewsWithIds.put(R.id.cvButton, 15);
        sViewsWithIds.put(R.id.btnSaveIMEI, 16);
    }
    private final LinearLayout mRoot;

    /**
     * Starts with all bits set. invalidateAll replaces that with 0x1 and executeBindings with 0.
     */
    private long mDirtyFlags = -1L;

    public SerialNumberBinding(DataBindingComponent bindingComponent, View root) {
        // The size must exceed the highest slot, btnSaveIMEI at 16, or mapBindings could not place
        // that view in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SerialNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 16, the save button, and the last is slot 9, the underline
        // view passed as a plain View. The two RecyclerViews go in slot order, 12 and then 13, so
        // swapping those ids in the table would swap the lists the superclass receives.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (CardView) bindings[15]
            , (EditText) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (CircularProgressIndicator) bindings[14]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[9]
            );
        // Requires a LinearLayout root. Slot 0 is not among the superclass arguments.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root so the binding can be looked up from that view. It runs
        // before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Keeps the flag write atomic with respect to executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending. Only 0x1 is ever written here.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Both arguments are unused, and the call reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered with the 0 passed to super.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resets the flag only, so the serial-number text and lists are not changed by a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
