/*
 * Holds final references to one ImageView and one TextView of an inflated layout, set once through
 * the constructor after ViewDataBinding is initialized.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public final ImageView ivBackground;
    public final TextView tvHeading;

    protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackground, TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.tvHeading = tvHeading;
    }
}
