/*
 * Stores final references to the views of a pickup instruction row: a check box with its row, an
 * image, the root layout, a link and title text, a divider and a web view for the description. The
 * protected constructor is its only code and assigns each argument once, in parameter order, so a
 * subclass must supply them in that sequence.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class PickupInstructionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout checkRow;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView linkButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final WebView descriptionView;

    /**
     * Nothing is checked; whatever the subclass passes, including null, becomes the field value.
     */
    protected PickupInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            ImageView image,
            LinearLayout checkRow,
            RelativeLayout rootLayout,
            TextView linkButton,
            TextView titleText,
            View divider,
            WebView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.image = image;
        this.checkRow = checkRow;
        this.rootLayout = rootLayout;
        this.linkButton = linkButton;
        this.titleText = titleText;
        this.divider = divider;
        this.descriptionView = descriptionView;
    }
}
