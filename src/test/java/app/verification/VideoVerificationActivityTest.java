package app.verification;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import alrelio.android.consumer.common.videoUtility.RecordVideoActivity;
import alrelio.android.consumer.common.videoUtility.VideoVerificationActivity;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47: the proof-of-damage video, as the proof-of-damage step opens it: recorded (camera shadowed), uploaded, acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class VideoVerificationActivityTest extends Screens {
    @Test
    public void aRecordedVideoIsUploadedAndAcknowledged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JsonObject given = record("PickupInstructionsDisclaimer", "Show every side");
        JsonArray steps = new JsonArray();
        steps.add(record("title", "Film the damage", "description", "Turn the device slowly"));
        given.add("Instructions", steps);
        VideoVerificationActivity activity = Robolectric.buildActivity(VideoVerificationActivity.class,
                VideoVerificationActivity.createIntent(app, as(given, PickupInstructions.class), true)).setup().get();
        bound(activity, "uploadBtn").performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.rlCameraClick).performClick();
        Intent recorder = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordVideoActivity.class.getName(), recorder.getComponent().getClassName());

        File video = new File(app.getCacheDir(), "damage.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        shadowOf(activity).receiveResult(recorder, Activity.RESULT_OK, new Intent().putExtra("video", video));
        bound(activity, "uploadBtn").performClick();

        waitFor(activity::isFinishing);
        JsonObject sent = backend.collection("Document").get(0);
        assertEquals("VideoVerification", sent.get("clientName").getAsString());
        assertTrue(sent.get("Uploaded").getAsBoolean());
        assertEquals(sent.get("Docuuid").getAsString(), backend.collection("AcknowledgedDocuments").get(0).get("UUID").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
