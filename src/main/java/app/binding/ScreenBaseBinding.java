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
    public final android.widget.Button progressIndicator;

    @NonNull
    public final androidx.cardview.widget.CardView actionButton;

    @NonNull
    public final com.google.android.material.progressindicator.CircularProgressIndicator scrollView;

    @NonNull
    public final android.widget.RelativeLayout secondaryLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.ScrollView spacerView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View vDivider;

    protected ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout containerLayout,
            android.widget.Button progressIndicator,
            androidx.cardview.widget.CardView actionButton,
            com.google.android.material.progressindicator.CircularProgressIndicator scrollView,
            android.widget.RelativeLayout secondaryLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.ScrollView spacerView,
            android.widget.TextView titleText,
            android.view.View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.progressIndicator = progressIndicator;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.secondaryLayout = secondaryLayout;
        this.recyclerView = recyclerView;
        this.spacerView = spacerView;
        this.titleText = titleText;
        this.vDivider = vDivider;
    }
}
