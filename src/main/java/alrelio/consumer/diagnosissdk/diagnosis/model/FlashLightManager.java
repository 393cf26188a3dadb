/*
 * Blinks the torch with delayed Handler posts. blinkNTimes builds one on step and one off step per
 * blink and posts them 700 ms apart after a 200 ms lead. Each step calls turnTorchOnOrOff, which
 * looks up the camera service and first camera id once and then sets the torch mode. cancel
 * switches the torch off, removes queued steps and clears the setup, so the next call repeats it.
 * A second path toggles the torch with the older Camera API by starting and stopping preview.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.ArrayList;

import logging.Logger;

public class FlashLightManager {
    /**
     * Lead before the first step; it is also added twice to the total duration.
     */
    private static final int BUFFER_TIME = 200;
    private static final int HALF_BLINK_TIME = 700;
    private Camera camera = null;
    private CameraManager manager = null;
    private String cameraId = null;
    private Context context;
    public Handler handler;
    /**
     * Marks setup as done. Both torch paths skip setup while it is true, and only cancel clears
     * it.
     */
    public volatile boolean isFlashRunning;
    public ArrayList<Runnable> listFlashRunnable;

    public FlashLightManager(Context context) {
        this.context = context;
        this.handler = new Handler();

        this.isFlashRunning = false;
    }

    private void turnTorchOnOrOff_BelowM(boolean isTorchOn) {

        if (!isFlashRunning) {
            if (camera == null) {
                camera = Camera.open();
                // Camera.open returns null when there is no back-facing camera.
                if (camera == null) return;

                Camera.Parameters params = camera.getParameters();

                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

                camera.setParameters(params);

                isFlashRunning = true;
            }
        }

        if (isFlashRunning) {
            if (camera != null) {
                if (isTorchOn) {
                    camera.startPreview();
                } else {
                    camera.stopPreview();
                }
            }
        }
    }

    // Alternates on and off, so each blink takes two runnables
    private ArrayList<Runnable> getListOfBlinkingRunnables(int nTimes) {
        ArrayList<Runnable> list_flashes = new ArrayList<Runnable>();
        boolean torchVal = true;

        // 3 blinks give 6 steps (on, off, on, off, on, off), so the torch ends off.
        for (int i = 0; i < nTimes * 2; i++) {
            final boolean isTorchOn = torchVal;
            list_flashes.add(() -> turnTorchOnOrOff(isTorchOn));
            torchVal = !torchVal;
        }

        return list_flashes;
    }

    public void turnTorchOnOrOff(boolean isTorchOn) {
        try {
            // Setup runs once per cancel cycle. If context is null the flag is still set but
            // manager stays null, so later steps do nothing until cancel.
            if (!isFlashRunning && manager == null) {
                if (context != null) {
                    manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                    // Here, I take the first one.
                    if (cameraId == null && manager != null) {
                        if (manager.getCameraIdList() == null) {
                            return;
                        } else if (manager.getCameraIdList().length == 0) {
                            return;
                        }
                        // The first listed id is used whichever way it faces.
                        cameraId = manager.getCameraIdList()[0];
                    }
                }

                isFlashRunning = true;
            }

            if (isFlashRunning) {
                if (manager != null) {
                    manager.setTorchMode(cameraId, isTorchOn);
                }
            }
        } catch (CameraAccessException|IllegalArgumentException e) {
            Logger.info("Your device doesn't support torch light : " + e.getMessage());
        }
    }

    public void cancel() {
        if (manager != null && cameraId != null) {
            try {
                manager.setTorchMode(cameraId, false);
            } catch (CameraAccessException | IllegalArgumentException ignored) {
                Logger.debug("Cannot Close Camera");
            }
            cameraId = null;
        }
        manager = null;

        // Removing queued steps keeps a pending on step from relighting the torch after it was
        // turned off.
        if (handler != null && listFlashRunnable != null) {
            for (Runnable runnable : listFlashRunnable) {
                handler.removeCallbacks(runnable);
            }
            listFlashRunnable.clear();
            listFlashRunnable = null;
        }

        isFlashRunning = false;
    }

    private long getStartIntervalForBlink(long i) {
        // Step 0 fires at 200 ms, step 1 at 900 ms, step 5 at 3700 ms.
        return (HALF_BLINK_TIME * i) + BUFFER_TIME;
    }

    public int getCompletionDurationForBlinks(int totalBlinks) {
        // 3 blinks: 700 × 3 × 2 + 200 + 200 = 4600 ms, which is 900 ms past the last step at 3700
        // ms.
        return (1 * HALF_BLINK_TIME * totalBlinks *2) +
                BUFFER_TIME +
                BUFFER_TIME;
    }

    public void blinkNTimes(int blinkCount) {
        Logger.verbose("Devices Blinking " + blinkCount + " Times");

        // Replaces the list, and cancel removes only steps in the current list.
        listFlashRunnable = getListOfBlinkingRunnables(blinkCount);

        for (int i=0; i < listFlashRunnable.size(); i++) {
            handler.postDelayed(listFlashRunnable.get(i), getStartIntervalForBlink(i));
        }
    }
}
