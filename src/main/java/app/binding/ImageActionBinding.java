package app.binding;

import alrelio.base.sdk.common.customViews.TouchImageView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ImageActionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final TouchImageView ivDialogImage;

    @NonNull
    public final LinearLayout llActionButtons;

    @NonNull
    public final CircularProgressIndicator loader;

    @NonNull
    public final RelativeLayout rootContainer;

    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNo,
            Button btnYes,
            TouchImageView ivDialogImage,
            LinearLayout llActionButtons,
            CircularProgressIndicator loader,
            RelativeLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivDialogImage = ivDialogImage;
        this.llActionButtons = llActionButtons;
        this.loader = loader;
        this.rootContainer = rootContainer;
    }
}
