/*
 * Holds six views as public final fields that a subclass sets once through the constructor: two
 * buttons, a TouchImageView, the LinearLayout around the buttons, a circular progress indicator
 * and a RelativeLayout container. Screens then read these fields directly.
 */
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
    public final Button secondButton;

    @NonNull
    public final TouchImageView zoomImage;

    @NonNull
    public final LinearLayout llActionButtons;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * The parameters fill the fields one to one, in order. firstButton and secondButton share a
     * type, so a subclass that passes them the other way round compiles and silently swaps the two
     * fields.
     */
    protected ImageActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton,
            Button secondButton,
            TouchImageView zoomImage,
            LinearLayout llActionButtons,
            CircularProgressIndicator progressIndicator,
            RelativeLayout rootContainer) {
        // The base class must be set up with the root and the field count first; only then can the
        // views be stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.zoomImage = zoomImage;
        this.llActionButtons = llActionButtons;
        this.progressIndicator = progressIndicator;
        this.rootContainer = rootContainer;
    }
}
