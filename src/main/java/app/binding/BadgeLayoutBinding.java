/*
 * Keeps final references to an image and the container around it. Being abstract, it is built only
 * through a subclass that supplies both resolved views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Layout binding with an image inside a container.
 */
public abstract class BadgeLayoutBinding extends ViewDataBinding {

    public final ImageView badgeImage;
    public final RelativeLayout badgeContainer;

    protected BadgeLayoutBinding(Object component, View root, int id, ImageView badgeImage,
                                 RelativeLayout badgeContainer) {
        // Both views are stored as passed, each in the field of the same name.
        super(component, root, id);
        this.badgeImage = badgeImage;
        this.badgeContainer = badgeContainer;
    }
}
