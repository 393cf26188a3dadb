/*
 * Binds a layout holding a TabLayout and a ViewPager2 to the two fields of TabPagerBinding. The
 * public constructor maps the two ids into a three-slot array, and the private one casts slots 1
 * and 2 and passes them up. It then attaches the binding to the root and schedules one rebind with
 * nothing to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_service_centers.xml.
 */
public class ViewPagerTabsBinding extends TabPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tabLayout1 fills slot 1 and viewPager21 fills slot 2, matching the order of the
        // superclass constructor arguments.
        sViewsWithIds.put(R.id.tabLayout1, 1);
        sViewsWithIds.put(R.id.viewPager21, 2);
    }

    public ViewPagerTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager2) bindings[2]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        // Requests a deferred binding pass; since executeBindings is empty, the pass changes no
        // view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
