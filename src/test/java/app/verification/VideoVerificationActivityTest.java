/*
 * Robolectric tests of the proof-of-damage video step. One test confirms a pickup address on
 * ScheduleActivity and checks that the service-type instructions are fetched and
 * VideoVerificationActivity is started with them. The others start VideoVerificationActivity
 * directly with PickupInstructions, pick the camera, hand back a recorded file as the recorder's
 * result and tap upload again. Success is read from the backend's Document and
 * AcknowledgedDocuments collections and the activity's result code; failure is read from a toast.
 * The helpers record, as, bound, texts, next and waitFor, and the backend, come from Screens.
 */
package app.verification;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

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
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The proof-of-damage video, as the proof-of-damage step opens it: recorded (camera shadowed), uploaded, acknowledged. */
@RunWith(RobolectricTestRunner.class)
public class VideoVerificationActivityTest extends Screens {
    /** The pickup address of a request whose service type asks proof of damage (AddressFragment's listener 46): confirmed, it fetches the instructions and opens the video step. */
    @Test
    public void theConfirmedAddressOpensTheVideoStepWithTheProductsInstructions() throws Exception {
        // Shares ProductSubCategoryID with the QuanoLio below and uses the Action the app sends
        // (asserted later), so the instructions request can be answered with these steps.
        JsonObject details = record("ProductSubCategoryID", 2, "Action", "proofOfDamageInstructions");
        JsonArray steps = new JsonArray();
        steps.add(record("title", "Film the damage", "description", "Turn the device slowly"));
        details.add("Instructions", steps);
        backend.collection("ServiceTypeDetails").add(details);
        Bundle extras = new Bundle();
        extras.putString("ServiceCategory", "repair");
        extras.putBoolean("showProofOfDamage", true);
        // The QuanoLio and the request share QuanoLioID and ConsumerID, and the request carries
        // the service type that asks for proof of damage.
        extras.putParcelable("QuanoLio", as(record("QuanoLioID", 6, "ProductSubCategoryID", 2, "ConsumerID", 7), QuanoLio.class));
        extras.putParcelable("ConsumerServiceRequest", as(record("ServiceTypeID", 46, "QuanoLioID", 6, "ConsumerID", 7,
                "Address", "1 Main St", "Zipcode", "560001", "ConsumerFavouriteLocationID", 5), ConsumerServiceRequest.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class).putExtras(extras);
        ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class, SecurityUtilsKt.wrapIntentForSecurity(intent)).setup().get();
        idle();
        // The last fragment in the manager, the most recently added, is taken as the address
        // screen.
        Fragment address = activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1);
        // Picks the first address, presses the primary button, then confirms with yes in the
        // dialog that follows.
        bound(address, "rowFirst").performClick();
        bound(address, "primaryButton").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();

        // Waits for any activity start, which only comes after the instructions request has been
        // answered.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("proofOfDamageInstructions", backend.received("ConsumerServiceRequest/getServicetypeDetails").get(0).body.get("Action").getAsString());
        Intent video = next(activity);
        assertEquals(VideoVerificationActivity.class.getName(), video.getComponent().getClassName());
        // The started intent itself launches the video step, so the instructions it carries are
        // checked as on-screen text.
        VideoVerificationActivity step = Robolectric.buildActivity(VideoVerificationActivity.class, video).setup().get();
        assertTrue(texts(step).contains("Turn the device slowly"));
    }

    @Test
    public void aRecordedVideoIsUploadedAndAcknowledged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so picking the camera starts the recorder directly rather than a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Instructions with a disclaimer and one step, converted to PickupInstructions for
        // createIntent.
        JsonObject given = record("PickupInstructionsDisclaimer", "Show every side");
        JsonArray steps = new JsonArray();
        steps.add(record("title", "Film the damage", "description", "Turn the device slowly"));
        given.add("Instructions", steps);
        VideoVerificationActivity activity = Robolectric.buildActivity(VideoVerificationActivity.class,
                VideoVerificationActivity.createIntent(app, as(given, PickupInstructions.class), true)).setup().get();
        // With no video yet, the upload button opens the source picker dialog.
        bound(activity, "uploadBtn").performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.rlCameraClick).performClick();
        Intent recorder = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordVideoActivity.class.getName(), recorder.getComponent().getClassName());

        // A few bytes in a cache file give the upload a real, non-empty file.
        File video = new File(app.getCacheDir(), "damage.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // Delivered as the recorder's OK result under the video extra, the file becomes the step's
        // pending video.
        shadowOf(activity).receiveResult(recorder, Activity.RESULT_OK, new Intent().putExtra("video", video));
        // The second tap, now with a video, starts the upload.
        bound(activity, "uploadBtn").performClick();

        // The activity finishes only after the upload and the acknowledgement.
        waitFor(activity::isFinishing);
        // The stored document is tagged VideoVerification and marked uploaded, and its Docuuid is
        // the UUID that was acknowledged.
        JsonObject sent = backend.collection("Document").get(0);
        assertEquals("VideoVerification", sent.get("clientName").getAsString());
        assertTrue(sent.get("Uploaded").getAsBoolean());
        assertEquals(sent.get("Docuuid").getAsString(), backend.collection("AcknowledgedDocuments").get(0).get("UUID").getAsString());
        // The step reports RESULT_OK to whoever opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** The storage refusing the video is told to the user, and the step stays open. */
    @Test
    public void aVideoTheStorageRefusesIsReportedAsFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Every file upload is answered with HTTP 503.
        backend.route("internal/document/file", call -> {
            throw new standin.Backend.Status(503, null);
        });
        VideoVerificationActivity activity = Robolectric.buildActivity(VideoVerificationActivity.class,
                VideoVerificationActivity.createIntent(app, as(record("PickupInstructionsDisclaimer", "Show every side"), PickupInstructions.class), true)).setup().get();
        bound(activity, "uploadBtn").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlCameraClick).performClick();
        File video = new File(app.getCacheDir(), "damage.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // The recorder intent is popped straight from the started-activity queue, with no check
        // that it is RecordVideoActivity.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("video", video));
        bound(activity, "uploadBtn").performClick();

        // Waits for the generic error toast, which comes only after the refused upload.
        waitFor(() -> activity.getString(R.string.something_went_wrong).equals(toastText()));
        assertEquals(activity.getString(R.string.something_went_wrong), toastText());
        // Nothing was acknowledged and the step stays open, so the user can try again.
        assertTrue(backend.collection("AcknowledgedDocuments").isEmpty() && !activity.isFinishing());
    }
}
