/*
 * Gives Robolectric's camera shadows one camera and a 480p camcorder profile, builds
 * RecordVideoActivity, and fires the preview surface callbacks by hand. It then taps record, stop
 * and done. The activity has to answer RESULT_OK with a File under "video" whose name ends in
 * ".mp4", and finish.
 */
package alrelio.android.consumer.common.videoUtility;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

import alrelio.android.consumer.ScreenTest;
import app.binding.CameraRecordLayoutBinding;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One video recorded with the legacy camera (opened as VideoVerificationActivity opens it) and handed back. */
@RunWith(RobolectricTestRunner.class)
public class RecordVideoActivityTest extends ScreenTest {
    @Test
    public void recordStopAndDoneHandTheVideoFileBack() {
        // Registers camera 0, so the legacy camera API finds a camera to open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        // Camera 0 gets a QUALITY_480P profile with an MPEG-4 container, H.264 video at 720x480
        // and AAC audio.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
                10, CamcorderProfile.QUALITY_480P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2_000_000, 30, 720, 480,
                MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1));
        RecordVideoActivity activity = Robolectric.buildActivity(RecordVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordVideoActivity.class)).setup().get();
        CameraRecordLayoutBinding binding = (CameraRecordLayoutBinding) activity.getBinding();
        SurfaceHolder holder = binding.surfaceView.getHolder();
        // Robolectric's SurfaceView has no real surface. Calling the callbacks registered on its
        // fake holder is what tells the activity the preview surface exists and has a size.
        for (SurfaceHolder.Callback callback : shadowOf(binding.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            // The 720x480 size matches the frame size of the registered profile.
            callback.surfaceChanged(holder, 0, 720, 480);
        }

        // Controls are found by their label text in the laid-out view tree. Once recording has
        // started, the close button becomes reachable.
        click(laidOut(binding.getRoot()), activity.getString(R.string.record_video));
        assertTrue(reachable(binding.closeBtn));
        // Stopping is done through the control labelled tap_to_stop.
        click(laidOut(binding.getRoot()), activity.getString(R.string.tap_to_stop));
        // After stopping, the recorded clip is shown in the video view.
        assertEquals(View.VISIBLE, binding.videoView.getVisibility());
        assertTrue(reachable(laidOut(binding.doneBtn)));
        binding.doneBtn.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // File is Serializable, so the result travels as a serializable extra.
        File video = (File) shadowOf(activity).getResultIntent().getSerializableExtra("video");
        assertTrue(video.getName().endsWith(".mp4"));
        assertTrue(activity.isFinishing());
    }
}
