package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class FaqItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView focusContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout progressBar;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView searchEditText;

    protected FaqItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView focusContainer,
            ImageView icon,
            RelativeLayout rootLayout,
            RelativeLayout progressBar,
            RelativeLayout searchLayout,
            TextView emptyView,
            TextView searchEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusContainer = focusContainer;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.searchLayout = searchLayout;
        this.emptyView = emptyView;
        this.searchEditText = searchEditText;
    }
}
