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
    public final SurfaceView CameraView;

    @NonNull
    public final VideoView VideoView;

    @NonNull
    public final Button btnStartRecording;

    @NonNull
    public final ImageButton ibAccept;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageButton ibReject;

    @NonNull
    public final RelativeLayout rlActionButtons;

    protected CameraRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SurfaceView CameraView,
            VideoView VideoView,
            Button btnStartRecording,
            ImageButton ibAccept,
            ImageButton ibClose,
            ImageButton ibReject,
            RelativeLayout rlActionButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CameraView = CameraView;
        this.VideoView = VideoView;
        this.btnStartRecording = btnStartRecording;
        this.ibAccept = ibAccept;
        this.ibClose = ibClose;
        this.ibReject = ibReject;
        this.rlActionButtons = rlActionButtons;
    }
}
