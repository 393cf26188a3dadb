/*
 * Binds a brand row, keeping its image and caption as its own public final fields. The public
 * constructor collects them with mapBindings into a three-slot array. The private constructor
 * casts them into the fields, stores the binding on the root and queues a pass. The layout has no
 * variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/item_brand_row.xml; its views have the ids of these fields.
 */
public class BrandItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView captionText;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // leftImage is slot 1 and captionText is slot 2. Together with slot 0 for the root, that
        // gives the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.leftImage, 1);
        sViewsWithIds.put(R.id.captionText, 2);
    }

    public BrandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts depend on the layout's view types. If leftImage were not an ImageView in the
        // layout, construction would fail here.
        this.leftImage = (ImageView) bindings[1];
        this.captionText = (TextView) bindings[2];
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
        // There are no variables, so there is never dirty state to report.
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
