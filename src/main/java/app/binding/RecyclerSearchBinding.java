/*
 * Exposes eight views of a search layout as final fields: a query EditText, a loader row with its
 * CircularProgressIndicator, an address row, the search area, the result RecyclerView, an
 * empty-state text and a divider. A subclass finds each view and passes it to the protected
 * constructor, which stores each one exactly once.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class RecyclerSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.EditText etSearchView;

    @NonNull
    public final android.widget.LinearLayout llLoader;

    @NonNull
    public final android.widget.LinearLayout llSearchAddress;

    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator loader;

    @NonNull
    public final android.widget.RelativeLayout rlSearchArea;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFAQs;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * Parameters follow the field order. Two LinearLayout parameters are next to each other, so
     * swapping llLoader and llSearchAddress at a call site would compile and bind the wrong views.
     */
    protected RecyclerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View divider,
            android.widget.EditText etSearchView,
            android.widget.LinearLayout llLoader,
            android.widget.LinearLayout llSearchAddress,
            com.google.android.material.progressindicator.CircularProgressIndicator loader,
            android.widget.RelativeLayout rlSearchArea,
            androidx.recyclerview.widget.RecyclerView rvFAQs,
            android.widget.TextView tvEmpty) {
        // The fields are written only after ViewDataBinding's constructor returns, so none of them
        // can be read while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.etSearchView = etSearchView;
        this.llLoader = llLoader;
        this.llSearchAddress = llSearchAddress;
        this.loader = loader;
        this.rlSearchArea = rlSearchArea;
        this.rvFAQs = rvFAQs;
        this.tvEmpty = tvEmpty;
    }
}
