/*
 * Wraps a five-slot layout, with a card, an image, a divider view and a text view under a root,
 * and hands the four children to the superclass. The root is kept in mRoot. No variables or
 * observable fields take part, so the rebind requested at construction only clears the flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ProductNotAddedBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The seprat id takes slot 3, and all four ids sit in slots 1 to 4. Together with root slot 0
     * they make the array size 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view_not_added, 1);
        sViewsWithIds.put(R.id.ivProductImageNotAdded, 2);
        sViewsWithIds.put(R.id.seprat, 3);
        sViewsWithIds.put(R.id.tvProductNameNotAdded, 4);
    }
    private final LinearLayout mRoot;

    /**
     * -1 before construction finishes and 0x1 once invalidateAll has run. Zero once bound.
     */
    private long mDirtyFlags = -1L;

    public ProductNotAddedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductNotAddedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here argument order matches slot order, 1 through 4. The slot 3 view is passed as a
        // plain View, so it accepts any view type.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        // The layout root must be a LinearLayout for this cast to succeed.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, and requestRebind is then called outside it.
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
        // Nothing is assigned from the arguments, and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers no fields to observe.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears the flag and writes no view content.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
