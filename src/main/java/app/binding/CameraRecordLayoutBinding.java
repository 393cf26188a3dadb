package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class CameraRecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SurfaceView doneBtn;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final Button recordBtn;

    @NonNull
    public final ImageButton resetBtn;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final ImageButton retakeBtn;

    @NonNull
    public final RelativeLayout surfaceView;

    protected CameraRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SurfaceView doneBtn,
            VideoView videoView,
            Button recordBtn,
            ImageButton resetBtn,
            ImageButton closeBtn,
            ImageButton retakeBtn,
            RelativeLayout surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneBtn = doneBtn;
        this.videoView = videoView;
        this.recordBtn = recordBtn;
        this.resetBtn = resetBtn;
        this.closeBtn = closeBtn;
        this.retakeBtn = retakeBtn;
        this.surfaceView = surfaceView;
    }
}
