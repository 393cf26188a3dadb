/*
 * Wraps a five-slot view tree, the root plus four ids, and passes an image, an inner layout, a
 * checked text view and a plain text view to the superclass. The root itself is kept in mRoot. No
 * data is bound, so each rebind only resets the dirty flag that the constructor sets.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class CountrySelectBinding extends ItemCheckableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 plus root slot 0 give the array size 5 used by the public constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlCountry, 1);
        sViewsWithIds.put(R.id.ivCountryFlag, 2);
        sViewsWithIds.put(R.id.tvCheckedCountryName, 3);
        sViewsWithIds.put(R.id.tvCountryName, 4);
    }
    private final RelativeLayout mRoot;

    private long mDirtyFlags = -1L;

    public CountrySelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CountrySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed to the superclass. Slot 3, the tvCheckedCountryName view, must be a
        // CheckedTextView or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (CheckedTextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The layout root must be a RelativeLayout for this cast to succeed. Its tag is then
        // cleared, and setRootTag attaches this binding to the passed root.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the lock shared with executeBindings, then asks for a rebind that
        // clears it again.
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
        // The arguments are ignored, so the call reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only resets the flag, so hasPendingBindings returns false afterwards. No view is
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
