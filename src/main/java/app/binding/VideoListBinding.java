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
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final CardView cvButton;

    @NonNull
    public final LinearLayout llActionButtons;

    @NonNull
    public final LinearLayout llVideoView;

    @NonNull
    public final RecyclerView rvPickupInstructions;

    @NonNull
    public final TextView tvInstruction;

    @NonNull
    public final TextView tvInstructionTitle;

    @NonNull
    public final View vToolbarDivider;

    @NonNull
    public final VideoView vwExample;

    protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNo,
            Button btnYes,
            CardView cvButton,
            LinearLayout llActionButtons,
            LinearLayout llVideoView,
            RecyclerView rvPickupInstructions,
            TextView tvInstruction,
            TextView tvInstructionTitle,
            View vToolbarDivider,
            VideoView vwExample) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.cvButton = cvButton;
        this.llActionButtons = llActionButtons;
        this.llVideoView = llVideoView;
        this.rvPickupInstructions = rvPickupInstructions;
        this.tvInstruction = tvInstruction;
        this.tvInstructionTitle = tvInstructionTitle;
        this.vToolbarDivider = vToolbarDivider;
        this.vwExample = vwExample;
    }
}
