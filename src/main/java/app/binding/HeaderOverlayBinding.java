/*
 * Holds six views of a plan-detail layout as public final fields: two ImageViews and four
 * TextViews. Screens reach them directly once a concrete subclass, ItemPlanDetailBinding, has
 * found them in the inflated view tree and passed them up through this constructor in its
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of res/layout/item_plan_detail.xml that its screens read.
 */
public abstract class HeaderOverlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ImageView imageView1;

    /**
     * The parameters fill the fields one to one, in order. Four of them are TextViews, so passing
     * two of them in swapped order still compiles but swaps which view each field holds.
     */
    protected HeaderOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView2,
            TextView textView4,
            TextView textView2,
            TextView textView3,
            TextView textView5,
            ImageView imageView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.textView4 = textView4;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.imageView1 = imageView1;
    }
}
