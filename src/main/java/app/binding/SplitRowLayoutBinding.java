/*
 * Holds the left and right image, container and text of a two-sided row as public final fields.
 * Being abstract, it receives the resolved views from a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Layout binding for a two-column list row.
 */
public abstract class SplitRowLayoutBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final TextView leftText;
    public final TextView rightText;

    protected SplitRowLayoutBinding(Object component, View root, int id, ImageView leftImage,
                                    ImageView rightImage, RelativeLayout leftContainer,
                                    RelativeLayout rightContainer, TextView leftText,
                                    TextView rightText) {
        // Parameters go image, image, container, container, text, text, with each pair ordered
        // left then right. Because each pair shares a type, swapping left and right compiles
        // without error.
        super(component, root, id);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
