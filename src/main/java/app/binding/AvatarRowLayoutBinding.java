/*
 * Holds typed references to the image, container and two text views of a row layout. Being
 * abstract, it is built only through a subclass that passes in views it has already resolved.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Layout binding for a row containing an image and two text lines.
 */
public abstract class AvatarRowLayoutBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final RelativeLayout rowContainer;
    public final TextView nameText;
    public final TextView detailText;

    protected AvatarRowLayoutBinding(Object component, View root, int id, ImageView avatarImage,
                                     RelativeLayout rowContainer, TextView nameText,
                                     TextView detailText) {
        // The base constructor runs first. The four views are then stored as given, and no field
        // can be reassigned afterwards.
        super(component, root, id);
        this.avatarImage = avatarImage;
        this.rowContainer = rowContainer;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
