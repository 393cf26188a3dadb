/*
 * Builds an ActivationCodeBinding from an inflated root by mapping layout ids to array slots and
 * casting each slot to its field's view type. The public constructor calls mapBindings with the
 * static viewIdMap to fill a 23-slot array. The private constructor then hands the slots to the
 * superclass, tags the root and calls invalidateAll. The layout binds no variables or observable
 * fields, so the rebind cycle only sets and clears dirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;


public class ActivationCodeBindingImpl extends ActivationCodeBinding {
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids start
     * at 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.divider, 1 );
        viewIdMap.put(R.id.llActivationCode, 2 );
        viewIdMap.put(R.id.llActionButtons, 3 );
        viewIdMap.put(R.id.btnEnterCode, 4 );
        viewIdMap.put(R.id.btnScanCode, 5 );
        viewIdMap.put(R.id.divider_2, 6 );
        viewIdMap.put(R.id.rlEnterCode, 7 );
        viewIdMap.put(R.id.tvActivationCode, 8 );
        viewIdMap.put(R.id.etActivationCode, 9 );
        viewIdMap.put(R.id.rlScanCode, 10 );
        viewIdMap.put(R.id.cameraView, 11 );
        viewIdMap.put(R.id.img_capture_box, 12 );
        viewIdMap.put(R.id.llWhereToFindContainer, 13 );
        viewIdMap.put(R.id.tvWhereToFindTitle, 14 );
        viewIdMap.put(R.id.llCommunication, 15 );
        viewIdMap.put(R.id.tvCommunicationTitle, 16 );
        viewIdMap.put(R.id.tvCommunication, 17 );
        viewIdMap.put(R.id.llCommunicationProblem, 18 );
        viewIdMap.put(R.id.tvCommunicationProblemTitle, 19 );
        viewIdMap.put(R.id.tvCommunicationProblem, 20 );
        viewIdMap.put(R.id.cvButton, 21 );
        viewIdMap.put(R.id.btnNext, 22 );
    }

    public ActivationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the array size: 22 mapped ids plus slot 0 for the root, so an id mapped to 23 or
        // higher would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running the bindings only marks them clean.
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
            // Sets a dirty bit before requestRebind schedules executeBindings, so
            // hasPendingBindings reads true in between.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Keeps no variable and reports true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActivationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIdMap: e.g. R.id.btnNext maps to 22, so bindings[22] becomes
        // the second Button argument, btnNext, and bindings[0], the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[22]
            , (Button) bindings[5]
            , (SurfaceView) bindings[11]
            , (CardView) bindings[21]
            , (View) bindings[1]
            , (View) bindings[6]
            , (EditText) bindings[9]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            );
        // Runs after super has set rootLayout: clears the root's view tag, then setRootTag links
        // this binding to the root view, and invalidateAll schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
