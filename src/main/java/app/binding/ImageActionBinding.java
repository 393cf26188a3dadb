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
    public final Button firstButton;

    @NonNull
    public final Button progressIndicator;

    @NonNull
    public final TouchImageView zoomImage;

    @NonNull
    public final LinearLayout secondButton;

    @NonNull
    public final CircularProgressIndicator loader;

    @NonNull
    public final RelativeLayout rootContainer;

    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton,
            Button progressIndicator,
            TouchImageView zoomImage,
            LinearLayout secondButton,
            CircularProgressIndicator loader,
            RelativeLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.progressIndicator = progressIndicator;
        this.zoomImage = zoomImage;
        this.secondButton = secondButton;
        this.loader = loader;
        this.rootContainer = rootContainer;
    }
}
