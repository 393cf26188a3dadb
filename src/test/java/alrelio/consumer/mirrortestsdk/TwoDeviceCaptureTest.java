/*
 * Walks the two-device check from the facade through the intro into TwoDeviceDetectionActivity. It
 * then feeds onAnalyserResult the text the analyser would read off the other phone's label. Each
 * test first adds journey rules or earlier journeys to the backend. It then checks which backend
 * paths were called, what the result text or dialog says and which code reached the host. The last
 * test saves and restores the activity to check that the result fragment survives recreation.
 */
package alrelio.consumer.mirrortestsdk;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;


import oneplus.consumer.android.R;

import alrelio.base.sdk.util.FragmentUtils;
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio;
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceResult;
import alrelio.consumer.mirrortestsdk.velsaren.models.ClassifyImage;
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceDetectionActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceIntroActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceResultFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The two-device capture, opened from the intro as the check opens it. The camera is a
 * stand-in, so the test hands the capture what the camera's text reader would read off the other
 * phone's label. An IMEI starts the image-analysis journey on the backend; a journey over the
 * allowed attempts is refused and the check ends with 405 to the host; a label without an IMEI is
 * asked to be taken again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TwoDeviceCaptureTest extends MirrorTestHost {
    /**
     * Used both as the text the analyser reports and as the IMEI of the earlier journey, so the
     * backend can match the two.
     */
    private static final String IMEI = "356938035643809";
    /**
     * Kept so the recreation test can drive this activity's lifecycle after openCapture returns
     * it.
     */
    private ActivityController<TwoDeviceDetectionActivity> captureController;

    @Before
    public void setUp() throws Exception {
        JsonObject config = new JsonObject();
        config.addProperty("filter", "regular");
        // A tddConfigs record is seeded for every test, so the intro's config load succeeds and
        // its action button becomes enabled.
        backend.add("tddConfigs", "id", config);
    }

    /** Intro → "start" → the capture screen, with the extras the intro passes. */
    private TwoDeviceDetectionActivity openCapture() {
        Alrelio.getInstance().startAlrelioTwoDeviceDiagnosis(host, new VelsaRenParameters(), callback, 9);
        Intent introIntent = shadowOf(host).getNextStartedActivity();
        TwoDeviceIntroActivity intro = Robolectric.buildActivity(TwoDeviceIntroActivity.class, introIntent).setup().get();
        waitFor(() -> intro.findViewById(R.id.buttonAction).isEnabled());
        intro.findViewById(R.id.buttonAction).performClick();
        Intent capture = shadowOf(intro).getNextStartedActivity();
        assertEquals(TwoDeviceDetectionActivity.class.getName(), capture.getComponent().getClassName());
        captureController = Robolectric.buildActivity(TwoDeviceDetectionActivity.class, capture).setup();
        TwoDeviceDetectionActivity screen = captureController.get();
        // The capture opens its session and loads the config again before it reads anything.
        waitFor(() -> backend.received("imageAnalysis/get_config").size() == 2
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
        // By now get_config has been called twice, once by the intro and once by the capture. Any
        // loading dialog is also closed, so later dialog checks see only the dialog a test
        // provokes.
        return screen;
    }

    /**
     * MaxAttempts on the journeyRules record caps the attempts for one IMEI; the refusal test sets
     * it to 1 against an earlier journey already at 1.
     */
    private void journeyRule(int maxAttempts) {
        JsonObject rule = new JsonObject();
        rule.addProperty("MaxAttempts", maxAttempts);
        backend.add("journeyRules", "id", rule);
    }

    @Test
    public void anImeiReadOffTheLabelStartsTheImageAnalysisJourney() throws Exception {
        journeyRule(3);
        TwoDeviceDetectionActivity capture = openCapture();

        // The IMEI sits on the first line after a prefix and the second line holds only a dash, so
        // the read must pick the number out of the surrounding text.
        capture.onAnalyserResult("TextAnalyser", "IMEI 1: " + IMEI + "\nIMEI 2: -", null, null, null);
        waitFor(() -> !backend.received("imageAnalysis/get_journey_attempts").isEmpty());

        // The journey-attempts request carries the IMEI that was read, and the screen shows it in
        // the detected message.
        assertEquals(IMEI, backend.received("imageAnalysis/get_journey_attempts").get(0).string("IMEI"));
        TextView result = capture.findViewById(R.id.tvResultText);
        assertEquals(capture.getString(R.string.serv_imei_detected_message, IMEI), result.getText().toString());
    }

    @Test
    public void aCapturedSideIsUploadedToTheDocumentService() throws Exception {
        TwoDeviceDetectionActivity capture = openCapture();
        java.io.File image = java.io.File.createTempFile("White", ".png");
        java.nio.file.Files.write(image.toPath(), new byte[]{1, 2, 3});

        // Calls the presenter directly with a three-byte temporary file named for the White side;
        // only the single upload request is checked.
        capture.presenter.uploadImage("S-1", image.getAbsolutePath(), "White");
        waitFor(() -> !backend.received("internal/document/upload").isEmpty());
        assertEquals(1, backend.received("internal/document/upload").size());
    }

    @Test
    public void aJourneyOverTheAllowedAttemptsIsRefusedAndEndsWith405() throws Exception {
        journeyRule(1);
        JsonObject earlier = new JsonObject();
        earlier.addProperty("IMEI", IMEI);
        earlier.addProperty("attempts", 1);
        // An earlier journey for the same IMEI has already used 1 attempt, equal to the
        // MaxAttempts of 1 set above, so one more attempt is over the limit.
        backend.add("journeys", "JourneyID", earlier);
        TwoDeviceDetectionActivity capture = openCapture();

        capture.onAnalyserResult("TextAnalyser", IMEI, null, null, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(capture.getString(R.string.journey_attempt_exceed_title),
                ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        sheet.findViewById(R.id.btnYes).performClick();
        // codes is polled rather than read right after the click, since the 405 can arrive after
        // further background work.
        waitFor(() -> !codes.isEmpty());
        assertEquals(405, (int) codes.get(0));
    }

    @Test
    public void aLabelWithoutAnImeiAsksForAnotherPicture() throws Exception {
        TwoDeviceDetectionActivity capture = openCapture();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // The text has digits ("12" and "2023") but no run as long as an IMEI. The dialog must ask
        // for another picture and no journey request may be sent.
        capture.onAnalyserResult("TextAnalyser", "Model XY-12 made in 2023", null, null, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertEquals(capture.getString(R.string.tdd_imei_not_detected),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(backend.received("imageAnalysis/get_journey_attempts").isEmpty());
    }

    @Test
    public void theResultScreenKeepsItsSidesWhenTheActivityIsRecreated() throws Exception {
        TwoDeviceDetectionActivity capture = openCapture();
        java.util.ArrayList<TwoDeviceResult> results = new java.util.ArrayList<>();
        results.add(new TwoDeviceResult("White", new ClassifyImage(true, null, null)));
        results.add(new TwoDeviceResult("Black", new ClassifyImage(true, null, null)));
        // Added as onImagesClassified adds it (the stand-in camera never captures).
        FragmentUtils.addFragmentWithAnimation(capture.getSupportFragmentManager(),
                TwoDeviceResultFragment.newInstance(results, null, null, "S-1"), R.id.fragmentContainer);
        idle();

        // Rotation: the state is saved and a new activity restores the fragment from it.
        Bundle saved = new Bundle();
        // Pause, save state, stop and destroy run in the order Android uses when it recreates an
        // activity, and saved receives the fragment state.
        captureController.pause().saveInstanceState(saved).stop().destroy();
        // The same intent plus the saved bundle lets the new activity restore its fragments rather
        // than start empty.
        TwoDeviceDetectionActivity restored = Robolectric.buildActivity(TwoDeviceDetectionActivity.class, capture.getIntent()).setup(saved).get();
        idle();

        View result = restored.getSupportFragmentManager().findFragmentByTag("TwoDeviceResultFragment").requireView();
        // Both sides must come back as rows and submit must stay enabled, so the restored list
        // matches what was added before recreation.
        assertEquals(2, ((ViewGroup) result.findViewById(R.id.llResults)).getChildCount());
        assertTrue(result.findViewById(R.id.btnSubmit).isEnabled());
    }
}
