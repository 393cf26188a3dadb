/*
 * Binds a subcategory item made of a RelativeLayout root, an inner RelativeLayout, an image and a
 * name text view, with no variables or observed fields. The root from slot 0 is handed to
 * ItemSubCategoryBinding with the other views and then read back through the inherited rootLayout
 * field. The constructor then tags the root and marks the binding dirty, and executeBindings
 * merely clears the flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SubcategoryItemBinding extends ItemSubCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the inner layout, the image and the name, making 4 slots with the
        // root.
        sViewsWithIds.put(R.id.rlSubcategory, 1);
        sViewsWithIds.put(R.id.ivSubcategoryImage, 2);
        sViewsWithIds.put(R.id.tvSubcategoryName, 3);
    }

    public SubcategoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubcategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 2, 0, 1, 3 (image, root layout, inner layout, name). The two
        // RelativeLayouts share a type, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
