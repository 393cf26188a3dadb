/*
 * Holds the views of a scan-result layout as final ViewDataBinding fields: an action button, a
 * CardView, six icons, LinearLayout and RelativeLayout containers, a CircularProgressIndicator, a
 * RecyclerView of results, four TextViews and two dividers. The protected constructor runs the
 * base constructor, then assigns the twenty-three views in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ScanResultBinding extends ViewDataBinding {
    public final Button actionButton;

    public final CardView resultCard;

    /**
     * The six ImageViews are told apart only by position; a subclass that passes them out of order
     * compiles and binds the wrong icons.
     */
    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    public final ImageView iconFifth;

    public final ImageView iconSixth;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;

    public final CircularProgressIndicator progressIndicator;

    /**
     * rlFirst to rlFifth likewise share the RelativeLayout type and depend on parameter order
     * alone.
     */
    public final RelativeLayout rlFirst;

    public final RelativeLayout rlSecond;

    public final RelativeLayout rlThird;

    public final RelativeLayout rlFourth;

    public final RelativeLayout rlFifth;

    public final RecyclerView resultList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView statusText;

    public final View dividerFirst;

    public final View dividerSecond;

    /**
     * Twenty-three views follow the three base arguments; the four TextViews come in the order
     * title, subtitle, detail, status, and the two divider Views come last.
     */
    protected ScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, CardView resultCard, ImageView iconFirst, ImageView iconSecond,
            ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth,
            LinearLayout llFirst, LinearLayout llSecond,
            CircularProgressIndicator progressIndicator, RelativeLayout rlFirst,
            RelativeLayout rlSecond, RelativeLayout rlThird, RelativeLayout rlFourth,
            RelativeLayout rlFifth, RecyclerView resultList, TextView titleText,
            TextView subtitleText, TextView detailText, TextView statusText, View dividerFirst,
            View dividerSecond) {
        // Java requires the base constructor to run before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.resultCard = resultCard;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.progressIndicator = progressIndicator;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.rlFourth = rlFourth;
        this.rlFifth = rlFifth;
        this.resultList = resultList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }
}
