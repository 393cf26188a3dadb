/*
 * Gives typed references to the views of the base layout, found once when the binding is built.
 * The public constructor walks the root with mapBindings into a six-slot array, filled from the id
 * table and the one included toolbar. The private constructor casts each slot into its final
 * field. With no variables or observed fields, the overrides below do no work, so callers use only
 * the fields.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/serv_base_layout.xml: the content view of every BaseActivity, with its toolbar included.
 */
public class ServBaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appStatusLayout;
    @NonNull
    public final ImageView stateImage;
    @NonNull
    public final TextView appStatusText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ServPartialToolbarBinding toolbarLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs off the root in slot 0, and its binding lands in slot 5, the one index
        // the id table leaves free; that sixth slot is why the count is 6.
        sIncludes.setIncludes(0, new String[]{"serv_partial_toolbar"}, new int[]{5}, new int[]{R.layout.serv_partial_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array, and the private constructor reads
        // the same indices, so adding a view means changing both.
        sViewsWithIds.put(R.id.appStatusLayout, 1);
        sViewsWithIds.put(R.id.stateImage, 2);
        sViewsWithIds.put(R.id.appStatusText, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ServBaseLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServBaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding observes no local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.appStatusLayout = (LinearLayout) bindings[1];
        this.stateImage = (ImageView) bindings[2];
        this.appStatusText = (TextView) bindings[3];
        this.container = (FrameLayout) bindings[4];
        this.toolbarLayout = (ServPartialToolbarBinding) bindings[5];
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
