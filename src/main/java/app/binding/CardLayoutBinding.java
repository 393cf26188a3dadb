/*
 * Gathers the card, two images, a content container and two text views of a card layout into
 * public final fields. The class is abstract, so it is created only through a subclass that
 * supplies the resolved views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Layout binding for card style views.
 */
public abstract class CardLayoutBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView thumbnailImage;
    public final ImageView actionImage;
    public final RelativeLayout contentContainer;
    public final TextView titleText;
    public final TextView subtitleText;

    protected CardLayoutBinding(Object component, View root, int id, CardView cardView,
                                ImageView thumbnailImage, ImageView actionImage,
                                RelativeLayout contentContainer, TextView titleText,
                                TextView subtitleText) {
        // thumbnailImage and actionImage share a type, so a subclass that swaps them still
        // compiles. Each argument is stored in the field of the same name.
        super(component, root, id);
        this.cardView = cardView;
        this.thumbnailImage = thumbnailImage;
        this.actionImage = actionImage;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
