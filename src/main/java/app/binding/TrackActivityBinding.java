/*
 * Binds a screen layout whose root is a SwipeRefreshLayout and which holds a product name, a
 * request button, two recycler lists and an empty-state text. Unlike the subclasses of abstract
 * bases, it declares the view fields itself and fills them straight from the array that
 * mapBindings returns. The root has no entry in the id table; it lands in slot 0 and so becomes
 * swipeRefresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/activity_track.xml.
 */
public class TrackActivityBinding extends ViewDataBinding {
    /**
     * The layout's root view, the same object as bindings[0] and as the root passed in.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final Button btnRequestDetails;
    @NonNull
    public final RecyclerView rvTrackGroups;
    @NonNull
    public final TextView tvEmptyTrack;
    @NonNull
    public final RecyclerView rvTrackLogs;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots; the root is absent because it goes into slot 0 without an id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProductName, 1);
        sViewsWithIds.put(R.id.btnRequestDetails, 2);
        sViewsWithIds.put(R.id.rvTrackGroups, 3);
        sViewsWithIds.put(R.id.tvEmptyTrack, 4);
        sViewsWithIds.put(R.id.rvTrackLogs, 5);
    }

    public TrackActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no change listeners are registered for this binding.
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.tvProductName = (TextView) bindings[1];
        this.btnRequestDetails = (Button) bindings[2];
        this.rvTrackGroups = (RecyclerView) bindings[3];
        this.tvEmptyTrack = (TextView) bindings[4];
        this.rvTrackLogs = (RecyclerView) bindings[5];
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
        // No variables exist, so no binding can be waiting; this returns false even right after
        // invalidateAll.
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
