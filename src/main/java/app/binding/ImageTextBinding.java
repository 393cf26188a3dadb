/*
 * Holds an icon, two RelativeLayouts, a title TextView and a separator as public final fields, set
 * once by a subclass through the constructor.
 */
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
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout rlBrandHolder;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View vTopSeparator;

    /**
     * The two RelativeLayout parameters share a type, so rlBrandHolder must come before
     * rootLayout. vTopSeparator is typed as a plain View, so a view of any kind can fill it.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            RelativeLayout rlBrandHolder,
            RelativeLayout rootLayout,
            TextView titleText,
            View vTopSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rlBrandHolder = rlBrandHolder;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.vTopSeparator = vTopSeparator;
    }
}
