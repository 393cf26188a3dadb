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
    public final ImageView checkRow;

    @NonNull
    public final LinearLayout image;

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

    protected PickupInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            ImageView checkRow,
            LinearLayout image,
            RelativeLayout rootLayout,
            TextView linkButton,
            TextView titleText,
            View divider,
            WebView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkRow = checkRow;
        this.image = image;
        this.rootLayout = rootLayout;
        this.linkButton = linkButton;
        this.titleText = titleText;
        this.divider = divider;
        this.descriptionView = descriptionView;
    }
}
