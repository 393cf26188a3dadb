/*
 * Keeps nine views of a screen as final fields: a NestedScrollView and a plain ScrollView, a
 * CoordinatorLayout, top and bottom RelativeLayouts, and four TextViews for camera, gallery,
 * subtitle and event name. A subclass constructor supplies them once.
 */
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
    public final NestedScrollView scrollView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout topContainer;

    @NonNull
    public final RelativeLayout bottomContainer;

    /**
     * This is separate from scrollView, which is a NestedScrollView; the two fields have different
     * types.
     */
    @NonNull
    public final ScrollView legacyScrollView;

    @NonNull
    public final TextView tvCameraClick;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tvGallery;

    @NonNull
    public final TextView tvUploadEventName;

    /**
     * The four TextView parameters are next to each other, and so are the two RelativeLayouts, so
     * only their order at the call site decides which field each view goes into.
     */
    protected ScrollScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView scrollView,
            CoordinatorLayout coordinatorLayout,
            RelativeLayout topContainer,
            RelativeLayout bottomContainer,
            ScrollView legacyScrollView,
            TextView tvCameraClick,
            TextView subtitleText,
            TextView tvGallery,
            TextView tvUploadEventName) {
        // Fields are assigned after ViewDataBinding's constructor returns, in the same order as
        // the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.legacyScrollView = legacyScrollView;
        this.tvCameraClick = tvCameraClick;
        this.subtitleText = subtitleText;
        this.tvGallery = tvGallery;
        this.tvUploadEventName = tvUploadEventName;
    }
}
