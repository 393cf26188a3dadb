/*
 * Gives typed access to a product-details layout: two images, paired LinearLayout and
 * RelativeLayout containers, and six TextViews for name, model, serial, status, purchase date and
 * warranty. All twelve are final fields assigned once by the protected constructor after the
 * ViewDataBinding base is set up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBinding extends ViewDataBinding {
    public final ImageView productImage;

    public final ImageView brandImage;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;

    public final RelativeLayout rlFirst;

    public final RelativeLayout rlSecond;

    public final TextView nameText;

    public final TextView modelText;

    public final TextView serialText;

    public final TextView statusText;

    public final TextView purchaseDateText;

    public final TextView warrantyText;

    /**
     * Six TextView parameters in a row share one type, so a subclass that swaps, say, serialText
     * and statusText would compile and bind the wrong views.
     */
    protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView productImage, ImageView brandImage, LinearLayout llFirst,
            LinearLayout llSecond, RelativeLayout rlFirst, RelativeLayout rlSecond,
            TextView nameText, TextView modelText, TextView serialText, TextView statusText,
            TextView purchaseDateText, TextView warrantyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.brandImage = brandImage;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.nameText = nameText;
        this.modelText = modelText;
        this.serialText = serialText;
        this.statusText = statusText;
        this.purchaseDateText = purchaseDateText;
        this.warrantyText = warrantyText;
    }
}
