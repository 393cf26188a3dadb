package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;

/**
 * Flashlight (feature 28): the torch of the first camera with a flash is on for a second and a half;
 * the user says whether it lit. A torch that cannot be switched still asks, and the user answers no.
 */
public class FlashlightTest extends TestFactory implements DiagnosisCallbacks.Feature28Callbacks {

    static final long ON_MILLIS = 1500L;

    public FlashlightTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(28, featureMap, listener, context);
    }

    static String flashCamera(CameraManager manager) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (Boolean.TRUE.equals(flash)) {
                return id;
            }
        }
        return null;
    }

    @Override
    public void start() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            final String id = manager != null ? flashCamera(manager) : null;
            if (id == null) {
                listener.onFlashlightToggled();
                return;
            }
            manager.setTorchMode(id, true);
            handler.postDelayed(() -> {
                try {
                    manager.setTorchMode(id, false);
                } catch (CameraAccessException | RuntimeException e) {
                    // The torch goes off with the camera service anyway.
                }
                listener.onFlashlightToggled();
            }, ON_MILLIS);
        } catch (CameraAccessException | RuntimeException e) {
            listener.onFlashlightToggled();
        }
    }
}
