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
    public final ImageView actionsLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View footerLayout;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView actionsLayout,
            RelativeLayout contentLayout,
            RelativeLayout rootLayout,
            TextView countText,
            View footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.footerLayout = footerLayout;
    }
}
