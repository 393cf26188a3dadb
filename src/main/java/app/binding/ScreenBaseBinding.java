/*
 * Gathers nine views of a screen layout as final fields: two RelativeLayouts, an action Button, a
 * CardView, a CircularProgressIndicator, a RecyclerView, a ScrollView, a title TextView and a
 * divider. A subclass constructor finds them and passes them in, and each is stored once.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout containerLayout;

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final androidx.cardview.widget.CardView spacerView;

    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

    @NonNull
    public final android.widget.RelativeLayout secondaryLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View vDivider;

    /**
     * containerLayout and secondaryLayout share a type although they are not next to each other,
     * so swapping them at a call site compiles and binds the wrong views.
     */
    protected ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout containerLayout,
            android.widget.Button actionButton,
            androidx.cardview.widget.CardView spacerView,
            com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
            android.widget.RelativeLayout secondaryLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.ScrollView scrollView,
            android.widget.TextView titleText,
            android.view.View vDivider) {
        // The parent constructor takes only the root and the local field count. The nine views are
        // assigned after it returns, so they are unset while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.spacerView = spacerView;
        this.progressIndicator = progressIndicator;
        this.secondaryLayout = secondaryLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.vDivider = vDivider;
    }
}
