/*
 * Holds final references to an ImageView, two RelativeLayouts, a TextView and two plain Views from
 * an inflated layout. A subclass resolves them and passes them in declaration order to the single
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDividerCardBinding extends ViewDataBinding {
    public final ImageView ivCart;
    public final RelativeLayout rlCartLayout;
    public final RelativeLayout rlDataLayout;
    public final TextView tvCartCount;
    /**
     * The two divider fields are plain View references, so only View methods apply to them without
     * a cast.
     */
    public final View topDivider;
    public final View bottomDivider;

    protected ImageDividerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCart, RelativeLayout rlCartLayout, RelativeLayout rlDataLayout, TextView tvCartCount,
            View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCart = ivCart;
        this.rlCartLayout = rlCartLayout;
        this.rlDataLayout = rlDataLayout;
        this.tvCartCount = tvCartCount;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
