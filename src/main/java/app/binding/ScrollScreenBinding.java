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
    public final NestedScrollView bottomSheet;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout rlCameraClick;

    @NonNull
    public final RelativeLayout rlGallery;

    @NonNull
    public final ScrollView svEmptyScreen;

    @NonNull
    public final TextView tvCameraClick;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvGallery;

    @NonNull
    public final TextView tvUploadEventName;

    protected ScrollScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView bottomSheet,
            CoordinatorLayout coordinatorLayout,
            RelativeLayout rlCameraClick,
            RelativeLayout rlGallery,
            ScrollView svEmptyScreen,
            TextView tvCameraClick,
            TextView tvClose,
            TextView tvGallery,
            TextView tvUploadEventName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.coordinatorLayout = coordinatorLayout;
        this.rlCameraClick = rlCameraClick;
        this.rlGallery = rlGallery;
        this.svEmptyScreen = svEmptyScreen;
        this.tvCameraClick = tvCameraClick;
        this.tvClose = tvClose;
        this.tvGallery = tvGallery;
        this.tvUploadEventName = tvUploadEventName;
    }
}
