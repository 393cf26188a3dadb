/*
 * Holds the ten views a video screen reads, among them a VideoView, a RecyclerView, two buttons, a
 * card and a toolbar divider. A subclass locates them and passes them to the protected
 * constructor, which assigns each to its final field; nothing else in the class reads or changes
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class VideoListBinding extends ViewDataBinding {
    /**
     * Typed as Button, so callers get a Button under this name.
     */
    @NonNull
    public final Button imageView;

    @NonNull
    public final Button uploadBtn;

    @NonNull
    public final CardView cvButton;

    @NonNull
    public final LinearLayout llActionButtons;

    @NonNull
    public final LinearLayout imageContainer;

    @NonNull
    public final RecyclerView rvPickupInstructions;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View vToolbarDivider;

    @NonNull
    public final VideoView videoView;

    /**
     * The base constructor runs first with the binding component, root and local field count, then
     * each view is stored in parameter order. Swapping two arguments of the same type, such as the
     * two buttons, would compile but swap the fields.
     */
    protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button imageView,
            Button uploadBtn,
            CardView cvButton,
            LinearLayout llActionButtons,
            LinearLayout imageContainer,
            RecyclerView rvPickupInstructions,
            TextView disclaimerText,
            TextView textView2,
            View vToolbarDivider,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.uploadBtn = uploadBtn;
        this.cvButton = cvButton;
        this.llActionButtons = llActionButtons;
        this.imageContainer = imageContainer;
        this.rvPickupInstructions = rvPickupInstructions;
        this.disclaimerText = disclaimerText;
        this.textView2 = textView2;
        this.vToolbarDivider = vToolbarDivider;
        this.videoView = videoView;
    }
}
