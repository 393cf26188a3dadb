/*
 * Binds a saved places list screen: a progress indicator, a list and an empty-state text are found
 * by id and passed, in that order, to the inherited constructor. The constructor then registers
 * this binding on the root and requests a rebind. Nothing is bound, because the layout declares no
 * variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_profile_places.xml: the saved places (ProfilePlacesFragment); its views have the ids of these fields.
 */
public class ProfilePlacesBinding extends LoadingListBinding {
    /**
     * Slot 1 is the progress indicator, 2 the list and 3 the empty text; the casts below rely on
     * these positions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressIndicator, 1);
        sViewsWithIds.put(R.id.itemList, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
    }

    public ProfilePlacesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProfilePlacesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircularProgressIndicator) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]);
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
        // No observed fields exist (the super call passes 0), so there is never a change to react
        // to.
        return false;
    }
}
