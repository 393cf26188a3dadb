/*
 * Holds final references to two ImageViews, two RelativeLayouts and one TextView from an inflated
 * layout. A subclass finds the views and passes them to the constructor, which stores them
 * unchanged after initializing ViewDataBinding with the given component, root and observable-field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
    public final ImageView ivBackground;
    public final ImageView ivLeft;
    public final RelativeLayout rlLeft;
    public final RelativeLayout rlRight;
    public final TextView tvTitle;

    protected DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackground, ImageView ivLeft, RelativeLayout rlLeft, RelativeLayout rlRight,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivLeft = ivLeft;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
        this.tvTitle = tvTitle;
    }
}
