/*
 * Holds an icon, a RelativeLayout root and four TextViews of one layout as public final fields
 * that a subclass fills once through the constructor. Going by their ids, the four TextViews are
 * price, date, status and title.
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
public abstract class ImageFourTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivServiceHistoryIcon;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvPlanPrice;

    @NonNull
    public final TextView tvServiceHistoryDate;

    @NonNull
    public final TextView tvServiceHistoryStatus;

    @NonNull
    public final TextView tvServiceHistoryTitle;

    /**
     * Only the parameter order ties each TextView to its field, because all four share a type. A
     * subclass must pass them as price, date, status, title, or the text shown lands in the wrong
     * view without any error.
     */
    protected ImageFourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivServiceHistoryIcon,
            RelativeLayout rootLayout,
            TextView tvPlanPrice,
            TextView tvServiceHistoryDate,
            TextView tvServiceHistoryStatus,
            TextView tvServiceHistoryTitle) {
        // The base binding gets the root and the field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivServiceHistoryIcon = ivServiceHistoryIcon;
        this.rootLayout = rootLayout;
        this.tvPlanPrice = tvPlanPrice;
        this.tvServiceHistoryDate = tvServiceHistoryDate;
        this.tvServiceHistoryStatus = tvServiceHistoryStatus;
        this.tvServiceHistoryTitle = tvServiceHistoryTitle;
    }
}
