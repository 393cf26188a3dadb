/*
 * Exposes the seven views of a recording screen as public final fields: a surface for the camera
 * preview, a VideoView for playback and the record, done, close, reset and retake controls. A
 * subclass fills them once through the protected constructor.
 */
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
    public final SurfaceView surfaceView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final Button recordBtn;

    @NonNull
    public final ImageButton doneBtn;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final ImageButton resetBtn;

    @NonNull
    public final RelativeLayout retakeBtn;

    /**
     * doneBtn, closeBtn and resetBtn share the ImageButton type, so a swapped argument compiles
     * and misroutes clicks only at run time. retakeBtn is a RelativeLayout, not a button.
     */
    protected CameraRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SurfaceView surfaceView,
            VideoView videoView,
            Button recordBtn,
            ImageButton doneBtn,
            ImageButton closeBtn,
            ImageButton resetBtn,
            RelativeLayout retakeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surfaceView = surfaceView;
        this.videoView = videoView;
        this.recordBtn = recordBtn;
        this.doneBtn = doneBtn;
        this.closeBtn = closeBtn;
        this.resetBtn = resetBtn;
        this.retakeBtn = retakeBtn;
    }
}
