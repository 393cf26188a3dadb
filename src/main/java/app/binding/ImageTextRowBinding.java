/*
 * Exposes an ImageView, a LinearLayout and two TextViews from an inflated layout as final fields.
 * The protected constructor stores the views a subclass finds and forwards the component, root and
 * field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final LinearLayout llContainer;
    public final TextView tvTitle;
    public final TextView tvTitleValue;

    protected ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, LinearLayout llContainer, TextView tvTitle, TextView tvTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.tvTitleValue = tvTitleValue;
    }
}
