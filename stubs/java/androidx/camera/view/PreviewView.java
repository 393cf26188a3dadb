package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * STAND-IN for CameraX's PreviewView (androidx.camera:camera-view; CameraX is not in this build and
 * cameras are not rebuilt): the view the camera screens' bindings (app/binding2 FullScreen and
 * MotionScreen) hold for the live preview. It is a plain frame; no camera draws into it.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
