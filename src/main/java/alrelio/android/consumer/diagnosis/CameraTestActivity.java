package alrelio.android.consumer.diagnosis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;

/**
 * The camera check on phones before Lollipop, as a plain stand-in like Camera2TestActivity, through
 * the older camera API's camera list.
 */
@SuppressWarnings("deprecation")
public class CameraTestActivity extends Activity {

    public static Intent newIntent(Context context, boolean backCamera) {
        return new Intent(context, CameraTestActivity.class).putExtra(Camera2TestActivity.EXTRA_BACK, backCamera);
    }

    /** RESULT_OK without a picture when the camera exists, else 2 (not working). */
    static void finishWith(Activity activity, boolean found) {
        if (found) {
            activity.setResult(RESULT_OK, new Intent().putExtra("Obj", (String) null));
        } else {
            activity.setResult(2);
        }
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean back = getIntent().getBooleanExtra(Camera2TestActivity.EXTRA_BACK, true);
        int facing = back ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        boolean found = false;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                found |= info.facing == facing;
            }
        } catch (RuntimeException e) {
            found = false;
        }
        finishWith(this, found);
    }
}
