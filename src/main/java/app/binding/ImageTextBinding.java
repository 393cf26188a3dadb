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
    public final ImageView ivChevron;

    @NonNull
    public final RelativeLayout rlBrandHolder;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final View vTopSeparator;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChevron,
            RelativeLayout rlBrandHolder,
            RelativeLayout rootLayout,
            TextView tvBrandName,
            View vTopSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.rlBrandHolder = rlBrandHolder;
        this.rootLayout = rootLayout;
        this.tvBrandName = tvBrandName;
        this.vTopSeparator = vTopSeparator;
    }
}
