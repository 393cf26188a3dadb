/*
 * Turns an inflated onboarding layout into an OnboardingBinding2: mapBindings fills a six-slot
 * array from the id table, the private constructor casts five slots to the superclass field types
 * and keeps the FrameLayout root itself. With no bound variables, the rest of the class only
 * maintains a pending-rebind flag set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.View;


public class OnboardingBindingImpl2 extends OnboardingBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svOnboarding, 1);
        sViewsWithIds.put(R.id.ivOnboardingBackground, 2);
        sViewsWithIds.put(R.id.vpOnboarding, 3);
        sViewsWithIds.put(R.id.rvCircleIndicator, 4);
        sViewsWithIds.put(R.id.clpbOnBoardingProgress, 5);
    }
    private final android.widget.FrameLayout mboundView0;

    public OnboardingBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 equals five ids plus the root, matching the highest slot index 5 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnboardingBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the id table: R.id.clpbOnBoardingProgress is slot 5, so bindings[5]
        // becomes the ContentLoadingProgressBar passed first.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The root FrameLayout has no superclass field, so this private reference is the only
        // handle on it; clearing its tag follows the mapping step.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled rebind finds the root tag and all fields already set.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The binding exposes no variables, so the argument is dropped while the call still
        // reports success for any id.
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
            // With nothing to bind, clearing the flag is the whole rebind and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
