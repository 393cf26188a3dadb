/*
 * Binds a layout with six identified views to AddDocBase. The static table gives each view ID a
 * slot, mapBindings fills a slot array from the inflated root, and the private constructor hands
 * those slots to the base class. There are no variables or observed fields, so the only state is
 * the dirty-flag word. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the instance lock.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class AddDocBinding extends AddDocBase {

    /**
     * No include tags are mapped, so null goes to mapBindings.
     */
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps each view ID to its index in the bindings array. Index 0 is left for the root view,
     * which is why the IDs start at 1.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rlAddDocContainer, 1);
        viewsWithIds.put(R.id.rlAddDoc, 2);
        viewsWithIds.put(R.id.ivDocAdd, 3);
        viewsWithIds.put(R.id.tvDocText, 4);
        viewsWithIds.put(R.id.ivDoc, 5);
        viewsWithIds.put(R.id.ivDeleteBadge, 6);
    }

    /**
     * Starts at -1 (all bits set), so the binding reports pending work even before invalidateAll
     * narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public AddDocBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root at index 0 plus the six IDs mapped to 1 through 6. Adding
        // an ID means raising this number too.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private AddDocBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Some slots are passed several times; slots 3 and 5 each appear three times and slots 1,
        // 2 and 4 twice, so several base-class fields refer to the same view object.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[5],
                (ImageView) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[0], (TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (ImageView) bindings[5], (ImageView) bindings[3]
                , (RelativeLayout) bindings[2], (ImageView) bindings[3]);

        // Drops the view's tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound per variable.
            dirtyFlags = 0x1;
        }
        // Called after the lock is released, so scheduling does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value, stores nothing and always reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind is needed; the local field count passed to super is 0,
        // so no field is observed.
        return false;
    }

    // The layout binds no variables, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
