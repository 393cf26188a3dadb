package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class DeviceStatusBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.ImageView contentContainer;

    @NonNull
    public final android.widget.ImageView coverageSecondary;

    @NonNull
    public final android.widget.LinearLayout detailsLayout;

    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final TextView emptyLayout;

    @NonNull
    public final android.widget.TextView errorContainer;

    @NonNull
    public final android.widget.TextView ivProduct;

    @NonNull
    public final android.widget.TextView progressIndicator;

    @NonNull
    public final TextView searchEdit;

    protected DeviceStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardView,
            android.widget.ImageView contentContainer,
            android.widget.ImageView coverageSecondary,
            android.widget.LinearLayout detailsLayout,
            android.widget.TextView actionText,
            TextView emptyLayout,
            android.widget.TextView errorContainer,
            android.widget.TextView ivProduct,
            android.widget.TextView progressIndicator,
            TextView searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentContainer = contentContainer;
        this.coverageSecondary = coverageSecondary;
        this.detailsLayout = detailsLayout;
        this.actionText = actionText;
        this.emptyLayout = emptyLayout;
        this.errorContainer = errorContainer;
        this.ivProduct = ivProduct;
        this.progressIndicator = progressIndicator;
        this.searchEdit = searchEdit;
    }
}
