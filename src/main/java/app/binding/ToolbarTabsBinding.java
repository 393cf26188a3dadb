/*
 * Binds a layout of a tab strip, a toolbar, a title text and a ViewPager2 to the fields of
 * TabbedToolbarBinding. The id table fixes which found view goes to which constructor argument:
 * slot n of the array becomes the n-th view argument. Reordering either the table or the casts
 * therefore mismatches views and types. No variables or observable fields exist, so binding passes
 * change nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_profile.xml: the Profile tab (ProfileFragment); its views have the ids of these fields.
 */
public class ToolbarTabsBinding extends TabbedToolbarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public ToolbarTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 5 covers the root at 0 and the highest mapped index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ToolbarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (TextView) bindings[3]
                , (ViewPager2) bindings[4]);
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
        // Asks the base class to schedule a rebind pass rather than binding at once; nothing here
        // marks dirty state because there are no variables.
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
