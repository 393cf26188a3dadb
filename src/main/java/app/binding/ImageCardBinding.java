/*
 * Holds final references to an ImageView, two RelativeLayouts and four TextViews of one inflated
 * layout, all assigned once in the constructor from views a subclass supplies. The two text fields
 * added last take their parameters after the others, so a subclass must pass them in that trailing
 * position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final ImageView ivCart;
    public final RelativeLayout rlCartLayout;
    public final RelativeLayout rlDataLayout;
    public final TextView tvCartCount;
    public final TextView tvCartDescription;

        @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

        @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;

    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCart, RelativeLayout rlCartLayout, RelativeLayout rlDataLayout, TextView tvCartCount,
            TextView tvCartDescription,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.ivCart = ivCart;
        this.rlCartLayout = rlCartLayout;
        this.rlDataLayout = rlDataLayout;
        this.tvCartCount = tvCartCount;
        this.tvCartDescription = tvCartDescription;
    }
}
