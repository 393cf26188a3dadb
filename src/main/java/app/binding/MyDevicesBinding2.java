/*
 * Binds a devices list layout that extends ServiceListBinding. mapBindings collects the root and
 * sixteen id-mapped views into a seventeen-slot array. Slots 1 to 15 are cast and passed to
 * ServiceListBinding's constructor, and slot 16 fills the one field this class adds. The root at
 * slot 0 has its layout tag cleared and then carries this binding. No variables or observed fields
 * exist, so the overrides report nothing to bind and the scheduled rebind does nothing.
 */
package app.binding;

import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
 * Binding of res/layout/fragment_enrollment_plan_devices.xml: ServiceListBinding's views plus the header row; its views have the ids of these fields.
 */
public class MyDevicesBinding2 extends ServiceListBinding {
    /** The row above the title that holds the left and right icons. */
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Slots 1 to 15 feed the parent's constructor in this order and slot 16 feeds headerLayout. A
     * new id must not reuse one of these slots, and the array size below must grow with it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.rightIcon, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.emptyLayout, 9);
        sViewsWithIds.put(R.id.loadingLayout, 10);
        sViewsWithIds.put(R.id.itemList, 11);
        sViewsWithIds.put(R.id.swipeRefresh, 12);
        sViewsWithIds.put(R.id.emptyText, 13);
        sViewsWithIds.put(R.id.errorText, 14);
        sViewsWithIds.put(R.id.footerText, 15);
        sViewsWithIds.put(R.id.headerLayout, 16);
    }

    public MyDevicesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private MyDevicesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type, such as three RelativeLayouts and five TextViews, so
        // order alone decides which parent field each view fills.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (VerticalSwipeRefresh) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]);
        // Assigned after super returns, since Java allows no field assignment before the parent
        // constructor call.
        this.headerLayout = (RelativeLayout) bindings[16];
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
