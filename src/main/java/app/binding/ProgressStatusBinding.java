/*
 * Exposes the views of a progress and status layout as final fields: two buttons, four icons with
 * RelativeLayout holders, a CircularProgressIndicator, texts, a divider, and the idleLayout and
 * activeLayout containers. The protected constructor runs the ViewDataBinding base first and then
 * stores each view once; nothing else in the class touches them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressStatusBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView titleText;

    /**
     * iconFirst to iconFourth share a type, as do rlFirst to rlFourth, so a subclass must pass
     * them in parameter order; a swap still compiles.
     */
    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;

    public final CircularProgressIndicator progressIndicator;

    public final RelativeLayout rlFirst;

    public final RelativeLayout rlSecond;

    public final RelativeLayout rlThird;

    public final RelativeLayout rlFourth;

    public final TextView subtitleText;

    public final TextView detailText;

    public final View dividerView;

        @androidx.annotation.NonNull
    public final android.widget.LinearLayout idleLayout;

        @androidx.annotation.NonNull
    public final android.widget.LinearLayout activeLayout;

    /**
     * idleLayout and activeLayout are the last two parameters, in that order, even though their
     * fields are declared and assigned before the rest.
     */
    protected ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, Button primaryButton, Button secondaryButton,
            TextView titleText, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
            ImageView iconFourth, LinearLayout llFirst, LinearLayout llSecond,
            CircularProgressIndicator progressIndicator, RelativeLayout rlFirst,
            RelativeLayout rlSecond, RelativeLayout rlThird, RelativeLayout rlFourth,
            TextView subtitleText, TextView detailText, View dividerView,
            android.widget.LinearLayout idleLayout,
            android.widget.LinearLayout activeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment order has no effect on the result: all twenty final fields are set before the
        // constructor returns.
        this.activeLayout = activeLayout;
        this.idleLayout = idleLayout;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.progressIndicator = progressIndicator;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.rlFourth = rlFourth;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dividerView = dividerView;
    }
}
