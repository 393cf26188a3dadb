package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ScrollScreenBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView bottomContainer;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout legacyScrollView;

    @NonNull
    public final RelativeLayout scrollView;

    @NonNull
    public final ScrollView subtitleText;

    @NonNull
    public final TextView topContainer;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvGallery;

    @NonNull
    public final TextView tvUploadEventName;

    protected ScrollScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView bottomContainer,
            CoordinatorLayout coordinatorLayout,
            RelativeLayout legacyScrollView,
            RelativeLayout scrollView,
            ScrollView subtitleText,
            TextView topContainer,
            TextView tvClose,
            TextView tvGallery,
            TextView tvUploadEventName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.legacyScrollView = legacyScrollView;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.topContainer = topContainer;
        this.tvClose = tvClose;
        this.tvGallery = tvGallery;
        this.tvUploadEventName = tvUploadEventName;
    }
}
