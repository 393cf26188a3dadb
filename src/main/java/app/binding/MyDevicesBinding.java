/*
 * Binds the devices screen directly on ViewDataBinding, with no abstract parent. The public
 * constructor has mapBindings collect the root and ten id-mapped views into an eleven-slot array,
 * and the private constructor casts slots 1 to 10 into the final fields. The root at slot 0 gets
 * no field of its own. Afterwards the root's layout tag is cleared, the binding is stored on the
 * root and a rebind is scheduled. With no variables or observed fields, the overrides below all
 * report that there is nothing to bind.
 */
package app.binding;

import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_my_devices.xml; its views have the ids of these fields.
 */
public class MyDevicesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final VerticalSwipeRefresh swipeRefresh;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final LinearLayout errorContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * Slot numbers must match the casts in the private constructor. For example, searchEdit maps
     * to 4, so bindings[4] is cast to EditText; a mismatch would throw ClassCastException or hand
     * back the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.actionText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.searchEdit, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.secondList, 6);
        sViewsWithIds.put(R.id.errorContainer, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.emptyLayout, 9);
        sViewsWithIds.put(R.id.progressIndicator, 10);
    }

    public MyDevicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one root slot plus the ten ids above. Null includes means no nested
        // layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MyDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there are no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.contentContainer = (LinearLayout) bindings[1];
        this.actionText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.searchEdit = (EditText) bindings[4];
        this.swipeRefresh = (VerticalSwipeRefresh) bindings[5];
        this.secondList = (RecyclerView) bindings[6];
        this.errorContainer = (LinearLayout) bindings[7];
        this.subtitleText = (TextView) bindings[8];
        this.emptyLayout = (RelativeLayout) bindings[9];
        this.progressIndicator = (CircularProgressIndicator) bindings[10];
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
