/*
 * Gathers a sixteen-slot layout into typed view references passed to the superclass. The views
 * include a web content view, a progress indicator, a terms checkbox with a link text, and a card
 * holding a button. mapBindings resolves the slots from the table, the private constructor casts
 * them, and the root stays in mRoot. No variables are bound, so invalidateAll and executeBindings
 * only set and clear a single dirty bit.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class PlanDetailsBinding extends WebContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen ids take slots 1 to 15, and with the root in slot 0 the array size is 16. Each id
     * appears once.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.llPlanImages, 2);
        sViewsWithIds.put(R.id.ivPlanImage, 3);
        sViewsWithIds.put(R.id.llPlanAndPrice, 4);
        sViewsWithIds.put(R.id.tvPlanName, 5);
        sViewsWithIds.put(R.id.tvPlanPrice, 6);
        sViewsWithIds.put(R.id.tvPlanValidity, 7);
        sViewsWithIds.put(R.id.avWebViewloader, 8);
        sViewsWithIds.put(R.id.wvAbout, 9);
        sViewsWithIds.put(R.id.cvButton, 10);
        sViewsWithIds.put(R.id.rlNext, 11);
        sViewsWithIds.put(R.id.rlTerms, 12);
        sViewsWithIds.put(R.id.cbTerms, 13);
        sViewsWithIds.put(R.id.tvPlanTncLink, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }
    private final RelativeLayout mRoot;

    /**
     * Initialised to -1 and set to 0x1 during construction. Zero is the only value that counts as
     * nothing pending.
     */
    private long mDirtyFlags = -1L;

    public PlanDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills each slot from the view found for its id. Slots 1 to 15 line up with
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PlanDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 8, the avWebViewloader view, cast to a
        // CircularProgressIndicator, and the last is slot 9, the wvAbout view, cast to a WebView.
        // Any view whose type differs from its cast throws ClassCastException while the binding is
        // built.
        super(bindingComponent, root, 0
            , (CircularProgressIndicator) bindings[8]
            , (Button) bindings[15]
            , (CheckBox) bindings[13]
            , (CardView) bindings[10]
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (WebView) bindings[9]
            );
        // The root in slot 0 must be a RelativeLayout. It is not passed to the superclass and is
        // kept only in this field.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Attaches this binding to the passed root after the root's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock serialises writes to mDirtyFlags with executeBindings, and the rebind request
        // comes after the flag is set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any nonzero flag. After construction that value is 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only the flag changes here, so the price, name and validity text views keep whatever
        // values they already show.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
