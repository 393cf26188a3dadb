/*
 * Holds the views of a product row (a CheckBox, an icon, a RelativeLayout root and three
 * TextViews) as final fields of a ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
    public final CheckBox selectCheckBox;

    public final ImageView productIcon;

    public final RelativeLayout rootLayout;

    public final TextView nameText;

    public final TextView brandText;

    public final TextView detailText;

    /**
     * nameText, brandText and detailText are all TextViews, so a subclass must pass them in this
     * order; the compiler cannot tell them apart.
     */
    protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox selectCheckBox, ImageView productIcon, RelativeLayout rootLayout,
            TextView nameText, TextView brandText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.productIcon = productIcon;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.brandText = brandText;
        this.detailText = detailText;
    }
}
