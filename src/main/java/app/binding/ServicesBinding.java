/*
 * Binds a layout whose root and two id'd views are held in public final fields, with no data
 * variables. mapBindings fills a three-slot array (root at 0, llServiceHistory at 1, tvNoServices
 * at 2). The private constructor casts that array into the fields, clears the root's layout tag,
 * tags the root with this binding and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_services.xml.
 */
public class ServicesBinding extends ViewDataBinding {
    /**
     * Slot 0, which mapBindings fills with the layout root itself, so this is the same view passed
     * in as root, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llServiceHistory;
    @NonNull
    public final TextView tvNoServices;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llServiceHistory, 1);
        sViewsWithIds.put(R.id.tvNoServices, 2);
    }

    public ServicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        this.rootView = (RelativeLayout) bindings[0];
        this.llServiceHistory = (LinearLayout) bindings[1];
        this.tvNoServices = (TextView) bindings[2];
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
        // Rejects every variable id with false, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
