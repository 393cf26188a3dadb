/*
 * Binds the documents fragment layout. Three ids map to slots 1 to 3, and the public constructor
 * has the data binding library fill a four slot array from root. The private constructor passes
 * the divider, loader and list to the parent and keeps the NestedScrollView in slot 0 as
 * rootScroll. The only tracked state is a dirty flag, raised by invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


/**
 * Binding implementation for the documents fragment layout.
 */
public class FragmentDocumentsBinding extends DocumentsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.rvDocuments, 2);
        sViewsWithIds.put(R.id.loader, 3);
    }

    /**
     * -1 keeps hasPendingBindings true until executeBindings first resets the flag.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root scroll view from slot 0, which the parent constructor is not given.
     */
    private final NestedScrollView rootScroll;

    public FragmentDocumentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private FragmentDocumentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                     @NonNull Object[] bindings) {
        // Slot 3 (loader) is passed before slot 2 (rvDocuments) because the parent takes divider,
        // loader and list in that order.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (CircularProgressIndicator) bindings[3],
                (RecyclerView) bindings[2]);
        this.rootScroll = (NestedScrollView) bindings[0];
        // The root's tag is cleared. setRootTag then ties this binding to root, and invalidateAll
        // requests the first pass.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
