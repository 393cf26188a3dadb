/*
 * Holds fixed references to the views of a device status card: a CardView, product and forward
 * icons, a details container, and six text views for the title, subtitle, status, warranty badge
 * and coverage. A subclass finds the views and passes them in order to the protected constructor,
 * which stores each one in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class DeviceStatusBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivForward;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView warrantyBadge;

    @NonNull
    public final TextView tvCoverage;

    @NonNull
    public final TextView coverageSecondary;

    /**
     * Six TextViews follow in a row, and tvSubtitle comes before tvTitle. Swapping those two
     * compiles but binds each text to the other's view, so a subclass must keep this exact order.
     */
    protected DeviceStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView,
            ImageView ivForward,
            ImageView ivProduct,
            LinearLayout detailsLayout,
            TextView tvSubtitle,
            TextView tvTitle,
            TextView tvStatus,
            TextView warrantyBadge,
            TextView tvCoverage,
            TextView coverageSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivForward = ivForward;
        this.ivProduct = ivProduct;
        this.detailsLayout = detailsLayout;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvStatus = tvStatus;
        this.warrantyBadge = warrantyBadge;
        this.tvCoverage = tvCoverage;
        this.coverageSecondary = coverageSecondary;
    }
}
