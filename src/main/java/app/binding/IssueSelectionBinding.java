/*
 * Finds the twelve id-tagged views of the service-estimator screen in its inflated view tree and
 * passes them, in slot order, to ProfileDetailBinding. The root itself is only untagged and set as
 * the binding's root tag, not passed on. No variables are declared, so the constructor's single
 * rebind request leads to an empty executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/activity_service_estimator.xml.
 */
public class IssueSelectionBinding extends ProfileDetailBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twelve view ids to array slots 1 to 12. The number given to each put, not the order of
     * the calls, decides the slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.leftPanel, 4);
        sViewsWithIds.put(R.id.rightPanel, 5);
        sViewsWithIds.put(R.id.contentPanel, 6);
        sViewsWithIds.put(R.id.itemList, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.priceText, 10);
        sViewsWithIds.put(R.id.statusText, 11);
        sViewsWithIds.put(R.id.footerText, 12);
    }

    public IssueSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the root in slot 0 plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private IssueSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 go to the base class in order and slot 0 is left out. headerView is cast
        // only to View, so any view type fits it. The five TextViews in slots 8 to 12 share a
        // type, so shifting one of them swaps text views without a compile error.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Called after the fields and the root tag are set, so the requested rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind, and that rebind has nothing to bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can be pending without variables or observed fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, because the local field count is 0.
        return false;
    }
}
