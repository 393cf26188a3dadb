package alrelio.android.consumer.diagnosis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

/**
 * The camera check (features 26 and 27), as a plain stand-in: cameras are not rebuilt, so no picture
 * is taken. It looks up a camera facing the asked way through the camera service; with one, it
 * returns RESULT_OK with no picture ("Obj" null) and the diagnosis asks the user whether the camera
 * works; without one, or when the service fails, it returns 2 (not working).
 */
public class Camera2TestActivity extends Activity {

    static final String EXTRA_BACK = "isBackCamera";

    public static Intent newIntent(Context context, boolean backCamera) {
        return new Intent(context, Camera2TestActivity.class).putExtra(EXTRA_BACK, backCamera);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean back = getIntent().getBooleanExtra(EXTRA_BACK, true);
        int facing = back ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
        boolean found = false;
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            if (manager != null) {
                for (String id : manager.getCameraIdList()) {
                    Integer lens = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                    found |= lens != null && lens == facing;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            found = false;
        }
        CameraTestActivity.finishWith(this, found);
    }
}
