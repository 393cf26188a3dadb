package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ServiceModeBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivProceedMode;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvMoreServiceLocations;

    @NonNull
    public final TextView tvServiceModeDescription;

    @NonNull
    public final TextView tvServiceModeRemark;

    @NonNull
    public final TextView tvServiceModeTitle;

    @NonNull
    public final View vDivider;

    protected ServiceModeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivProceedMode,
            LinearLayout rootLayout,
            TextView tvMoreServiceLocations,
            TextView tvServiceModeDescription,
            TextView tvServiceModeRemark,
            TextView tvServiceModeTitle,
            View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProceedMode = ivProceedMode;
        this.rootLayout = rootLayout;
        this.tvMoreServiceLocations = tvMoreServiceLocations;
        this.tvServiceModeDescription = tvServiceModeDescription;
        this.tvServiceModeRemark = tvServiceModeRemark;
        this.tvServiceModeTitle = tvServiceModeTitle;
        this.vDivider = vDivider;
    }
}
