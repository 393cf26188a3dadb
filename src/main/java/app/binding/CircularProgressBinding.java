/*
 * Holds final references to five views of one layout: a circular progress indicator, two relative
 * layouts, a recycler view and a plain view. Screens can then read the views directly instead of
 * looking them up. A concrete binding finds the views and passes them once to the protected
 * constructor, which stores each one.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class CircularProgressBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator loader;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final RelativeLayout rlUpgradeNote;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View viewUpgradeTop;

    protected CircularProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressIndicator loader,
            RelativeLayout loadingLayout,
            RelativeLayout rlUpgradeNote,
            RecyclerView recyclerView,
            View viewUpgradeTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.loadingLayout = loadingLayout;
        this.rlUpgradeNote = rlUpgradeNote;
        this.recyclerView = recyclerView;
        this.viewUpgradeTop = viewUpgradeTop;
    }
}
