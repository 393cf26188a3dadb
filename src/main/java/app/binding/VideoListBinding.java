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
    @NonNull
    public final Button disclaimerText;

    @NonNull
    public final Button imageContainer;

    @NonNull
    public final CardView imageView;

    @NonNull
    public final LinearLayout llActionButtons;

    @NonNull
    public final LinearLayout videoView;

    @NonNull
    public final RecyclerView rvPickupInstructions;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView uploadBtn;

    @NonNull
    public final View vToolbarDivider;

    @NonNull
    public final VideoView vwExample;

    protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button disclaimerText,
            Button imageContainer,
            CardView imageView,
            LinearLayout llActionButtons,
            LinearLayout videoView,
            RecyclerView rvPickupInstructions,
            TextView textView2,
            TextView uploadBtn,
            View vToolbarDivider,
            VideoView vwExample) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerText = disclaimerText;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.llActionButtons = llActionButtons;
        this.videoView = videoView;
        this.rvPickupInstructions = rvPickupInstructions;
        this.textView2 = textView2;
        this.uploadBtn = uploadBtn;
        this.vToolbarDivider = vToolbarDivider;
        this.vwExample = vwExample;
    }
}
