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
    public final ImageView backButton;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView serviceAddress;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final View callBrandLayout;

    protected ServiceModeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            LinearLayout rootLayout,
            TextView serviceAddress,
            TextView descriptionText,
            TextView remarkText,
            TextView badgeView,
            View callBrandLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.serviceAddress = serviceAddress;
        this.descriptionText = descriptionText;
        this.remarkText = remarkText;
        this.badgeView = badgeView;
        this.callBrandLayout = callBrandLayout;
    }
}
