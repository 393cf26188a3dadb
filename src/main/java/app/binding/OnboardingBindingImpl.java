/*
 * Builds an OnboardingBinding by mapping three view ids to slots 1 to 3 and letting mapBindings
 * fill a four-slot array with the root in slot 0. It passes the slots to the superclass in reverse
 * slot order and keeps the root RelativeLayout in a private field. No variables or observable
 * fields exist, so the bind cycle only toggles dirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


public class OnboardingBindingImpl extends OnboardingBinding {
    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.vpOnboarding, 1 );
        viewIdMap.put(R.id.rvCircleIndicator, 2 );
        viewIdMap.put(R.id.clpbOnBoardingProgress, 3 );
    }

    /**
     * Assigned once, from slot 0, in the private constructor.
     */
    private final RelativeLayout rootLayout;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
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
            // True from construction, when dirtyFlags is -1L, until executeBindings zeroes it.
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

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the clpbOnBoardingProgress id, goes first because the superclass takes the
        // progress bar as its first view.
        super(bindingComponent, root, 0
            , (ContentLoadingProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
