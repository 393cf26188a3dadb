/*
 * Binds a timeline row whose root RelativeLayout holds a left column, with top and bottom divider
 * views around an icon, plus a title text. The private constructor copies each slot of the mapped
 * array into its field: slot 0 is the root and slots 1 to 5 follow the id table. If the layout
 * gives one of these ids to a different view type, the cast fails with ClassCastException during
 * construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/item_track_timeline.xml.
 */
public class TrackGroupBinding extends ViewDataBinding {
    /**
     * The layout's root, also the view passed to the constructor and tagged by setRootTag.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView titleText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLayout, 1);
        sViewsWithIds.put(R.id.topDivider, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.bottomDivider, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }

    public TrackGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus five ids; an id missing from the inflated layout leaves its
        // slot, and so its field, null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrackGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootView = (RelativeLayout) bindings[0];
        this.leftLayout = (RelativeLayout) bindings[1];
        this.topDivider = (View) bindings[2];
        this.iconImage = (ImageView) bindings[3];
        this.bottomDivider = (View) bindings[4];
        this.titleText = (TextView) bindings[5];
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
        // Always false: the layout declares no variables, so every id is rejected and the value is
        // dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
