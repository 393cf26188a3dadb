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
    public final CheckBox cbInstruction;

    @NonNull
    public final ImageView ivPickupIcon;

    @NonNull
    public final LinearLayout llInstruction;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvInstructionLink;

    @NonNull
    public final TextView tvInstructionTitle;

    @NonNull
    public final View vDivider;

    @NonNull
    public final WebView wvInstructionDescription;

    protected PickupInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbInstruction,
            ImageView ivPickupIcon,
            LinearLayout llInstruction,
            RelativeLayout rootLayout,
            TextView tvInstructionLink,
            TextView tvInstructionTitle,
            View vDivider,
            WebView wvInstructionDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbInstruction = cbInstruction;
        this.ivPickupIcon = ivPickupIcon;
        this.llInstruction = llInstruction;
        this.rootLayout = rootLayout;
        this.tvInstructionLink = tvInstructionLink;
        this.tvInstructionTitle = tvInstructionTitle;
        this.vDivider = vDivider;
        this.wvInstructionDescription = wvInstructionDescription;
    }
}
