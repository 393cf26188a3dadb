/*
 * Holds the views of one replacement-option item: an option container and six TextViews for brand,
 * product name, colour, RAM, storage and description. ReplacementOptionBinding finds them in the
 * inflated item and passes them in. Each field is final, so it is set once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of res/layout/item_choose_replacement_option.xml that its screens read.
 */
public abstract class ReplacementOptionBase extends ViewDataBinding {
    @NonNull
    public final View optionLayout;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRam;

    @NonNull
    public final TextView tvStorage;

    /**
     * Six TextView parameters in a row mean the compiler cannot catch swapped arguments;
     * ReplacementOptionBinding passes slots 2 to 7 in this same order.
     */
    protected ReplacementOptionBase(Object _bindingComponent, View _root, int _localFieldCount,
            View optionLayout,
            TextView tvBrandName,
            TextView tvColor,
            TextView tvDescription,
            TextView tvProductName,
            TextView tvRam,
            TextView tvStorage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionLayout = optionLayout;
        this.tvBrandName = tvBrandName;
        this.tvColor = tvColor;
        this.tvDescription = tvDescription;
        this.tvProductName = tvProductName;
        this.tvRam = tvRam;
        this.tvStorage = tvStorage;
    }
}
