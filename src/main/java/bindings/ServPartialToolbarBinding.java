/*
 * Gives typed references to the toolbar and its title views. Unlike the other bindings, the root
 * itself is the Toolbar, so it takes slot 0 with no id entry. The id table fills slots 1 to 3 for
 * the text container, title and subtitle. ServBaseLayoutBinding gets this binding through its
 * include, and the binding holds no variables.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/serv_partial_toolbar.xml: the toolbar of every BaseActivity.
 */
public class ServPartialToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout textContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subTitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textContainer, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
    }

    public ServPartialToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServPartialToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root slot is cast straight to Toolbar, so the layout's top element must stay a
        // Toolbar or the cast fails.
        this.toolbar = (Toolbar) bindings[0];
        this.textContainer = (LinearLayout) bindings[1];
        this.title = (TextView) bindings[2];
        this.subTitle = (TextView) bindings[3];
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
        // This is always false because no field carries a dirty flag to wait on.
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
