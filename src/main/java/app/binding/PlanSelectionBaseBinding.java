/*
 * Keeps final references to the views of a plan selection panel: left and right buttons, empty and
 * loader frames with a circular progress indicator, a close image, action and success layouts, the
 * plan list and four text views. The protected constructor stores each argument exactly once and
 * has no other logic; a subclass decides which views fill which parameter.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class PlanSelectionBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final FrameLayout flEmptyPlans;

    @NonNull
    public final FrameLayout flLoader;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final LinearLayout llActionButtons;

    @NonNull
    public final LinearLayout llSuccess;

    /**
     * A progress indicator from the Material components library, held apart from the flLoader
     * frame that comes before it.
     */
    @NonNull
    public final CircularProgressIndicator loader;

    @NonNull
    public final RelativeLayout rlSuccess;

    @NonNull
    public final RecyclerView rvSelectPlan;

    @NonNull
    public final TextView tvBuyMore;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvResponse;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fourteen views follow the three base arguments, in field order. Neighbours of the same type,
     * such as btnLeft and btnRight or the four text views, would be swapped silently if a subclass
     * passed them in the wrong order, because the types alone cannot catch it.
     */
    protected PlanSelectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLeft,
            Button btnRight,
            FrameLayout flEmptyPlans,
            FrameLayout flLoader,
            ImageView ivCross,
            LinearLayout llActionButtons,
            LinearLayout llSuccess,
            CircularProgressIndicator loader,
            RelativeLayout rlSuccess,
            RecyclerView rvSelectPlan,
            TextView tvBuyMore,
            TextView tvNext,
            TextView tvResponse,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.flEmptyPlans = flEmptyPlans;
        this.flLoader = flLoader;
        this.ivCross = ivCross;
        this.llActionButtons = llActionButtons;
        this.llSuccess = llSuccess;
        this.loader = loader;
        this.rlSuccess = rlSuccess;
        this.rvSelectPlan = rvSelectPlan;
        this.tvBuyMore = tvBuyMore;
        this.tvNext = tvNext;
        this.tvResponse = tvResponse;
        this.tvTitle = tvTitle;
    }
}
