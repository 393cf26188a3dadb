/*
 * Binds a notification row onto ProductItemBinding's fields. mapBindings fills a six-slot array
 * with the root at slot 0 and five id-mapped views at slots 1 to 5, and the constructor passes
 * them to the parent in the order its arguments require. The row's root is handed up as the
 * RelativeLayout argument, so the parent stores the root view itself. No variables are bound, so
 * the overrides report nothing to do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/item_notification.xml: a notification row; its views have the ids of these fields.
 */
public class NotificationItemBinding extends ProductItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selectCheckBox, 1);
        sViewsWithIds.put(R.id.productIcon, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.brandText, 4);
        sViewsWithIds.put(R.id.detailText, 5);
    }

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order: the root from slot 0 goes third, between the
        // ImageView from slot 2 and the three TextViews from slots 3 to 5.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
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
