/*
 * Holds an ImageView, two RelativeLayouts and a name TextView of one layout as public final
 * fields. A subclass sets them once through the constructor.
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
public abstract class ItemSubCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rlSubcategory;

    @NonNull
    public final TextView nameText;

    /**
     * rootLayout and rlSubcategory share a type, so only this order, root first, keeps each in its
     * field. A subclass that swaps them still compiles.
     */
    protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            RelativeLayout rootLayout,
            RelativeLayout rlSubcategory,
            TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.rlSubcategory = rlSubcategory;
        this.nameText = nameText;
    }
}
