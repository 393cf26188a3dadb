/*
 * Drives the diagnosis SDK end to end under Robolectric with a paused main looper. setUp builds
 * the SDK facade against the test backend and creates a plain host activity. startRun asks the
 * facade to start a run and builds the DiagnosisActivity it launched. Each test clicks start, then
 * follows the run into the result screen, another SDK's screens or a dialog. Results are read back
 * from the backend's recorded calls, the completions list the callback fills, AudioManager, and
 * the SDK's preferences and WorkManager.
 */
package alrelio.consumer.diagnosissdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.google.gson.JsonObject;
import androidx.work.WorkManager;

import oneplus.consumer.android.R;
import standin.Backend;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.diagnosis.TouchScreenCheckActivity;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.model.event.StatusEvent;
import alrelio.consumer.diagnosissdk.diagnosis.result.DiagnosisResultActivity;
import alrelio.consumer.diagnosissdk.diagnosis.utils.DiagnosisUtilsKt;
import alrelio.consumer.mirrortestsdk.velsaren.intro.CrackScreenIntroActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A host starts a diagnosis through the SDK's facade; the run screen runs the tests on
 * what Android reports, the result goes to the backend, the result screen shows it and "Done" tells
 * the host. Without a backend the run is kept for the sync worker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DiagnosisSdkTest extends ScreenTest {
    private Activity host;
    /**
     * Holds one Object[] per onComplete call, in the callback's argument order: index 1 is the
     * UUID, 3 the result map and 5 the request code.
     */
    private final List<Object[]> completions = new ArrayList<>();

    private final OnCompletionCallback callback = new OnCompletionCallback() {
        @Override
        public void onComplete(int code, String uuid, String referenceId, HashMap<String, Object> result, Bundle extras, int requestCode) {
            completions.add(new Object[]{code, uuid, referenceId, result, extras, requestCode});
        }

        @Override
        public void onAccessTokenExpired(int requestCode) {
        }

        @Override
        public void sendAnalyticsEvent(String name, HashMap<String, Object> params, int requestCode) {
        }
    };

    @Before
    public void setUp() throws Exception {
        String url = backend.baseUrl();
        // The same backend URL is given for all four base URLs, so every SDK request lands on one
        // backend that the tests can query by path.
        Alrelio.init(RuntimeEnvironment.getApplication(), "Diagnose", false)
                .setBaseUrls(url, url, url, url)
                .build();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private DiagnosisActivity startRun(List<String> features) {
        DiagnosisFeatureParameter parameter = new DiagnosisFeatureParameter();
        parameter.setFeatureList(features);
        parameter.setProductUniqueId("354000000000001");
        // Request code 7 is expected back as completions[i][5]. Robolectric does not launch
        // started activities, so the intent is read off the host and the screen is built from it.
        Alrelio.getInstance().startDiagnosisAssistance(host, 1, parameter, null, callback, 7);
        Intent run = shadowOf(host).getNextStartedActivity();
        assertEquals(DiagnosisActivity.class.getName(), run.getComponent().getClassName());
        return Robolectric.buildActivity(DiagnosisActivity.class, run).setup().get();
    }

    @Test
    public void runSendsTheResultAndDoneTellsTheHost() throws Exception {
        DiagnosisActivity run = startRun(Arrays.asList("PhoneInfo", "Battery", "Bluetooth"));
        run.findViewById(R.id.btnStartDiagnosis).performClick();
        // The upload runs on io before the result screen starts.
        Intent result = next(run);

        // The backend received the run: its features with the status each test found.
        List<Backend.Call> sent = backend.received("analytics/api/Diagnosis/addDeviceDiagnosis");
        assertEquals(1, sent.size());
        JsonObject diagnosis = sent.get(0).body.getAsJsonObject("Diagnosis");
        // There is one key per requested feature, so three features in means three keys in the
        // Diagnosis object.
        assertEquals(3, diagnosis.size());
        assertEquals("354000000000001", sent.get(0).string("ProductUniqueID"));
        // Robolectric's device has no Bluetooth adapter: that test is "not available" (-1).
        assertEquals(-1, diagnosis.getAsJsonObject("Bluetooth").get("Status").getAsInt());
        assertEquals(1, diagnosis.getAsJsonObject("PhoneInfo").get("Status").getAsInt());

        assertEquals(DiagnosisResultActivity.class.getName(), result.getComponent().getClassName());
        DiagnosisResultActivity screen = Robolectric.buildActivity(DiagnosisResultActivity.class, result).setup().get();
        screen.findViewById(R.id.txtDone).performClick();
        // With the main looper paused, pending work is run before completions is checked.
        idle();
        assertEquals(1, completions.size());
        assertEquals(7, completions.get(0)[5]);
        // The UUID the host receives is the one uploaded, which ties the completion to the backend
        // record.
        assertEquals(sent.get(0).string("DiagnosisUUID"), completions.get(0)[1]);
        // A successful upload marks the run synced in the SDK's preferences, the opposite of what
        // the unsent-run test expects.
        assertTrue(DiagnosisUtilsKt.isDiagnosisDataSynced(Alrelio.getInstance().getAlrelioPref()));
    }

    /**
     * A trade-in's screen tests: "Touch" opens the touch grid and takes its answer, "MirrorTest" the
     * mirror-test SDK's crack test, which ends as this build's camera stand-in lets it (not conclusive).
     */
    @Test
    public void screenTestsRunTheTouchGridAndTheMirrorTest() throws Exception {
        String url = backend.baseUrl();
        // MirrorTest ends up in the mirror-test SDK's crack intro, whose own facade must first be
        // built against the same backend.
        alrelio.consumer.mirrortestsdk.alrelio.Alrelio.init(RuntimeEnvironment.getApplication(), "Diagnose", false)
                .setBaseUrls(url, url, url, url).build();
        JsonObject device = new JsonObject();
        device.addProperty("brand", Build.BRAND);
        device.addProperty("model", Build.MODEL);
        device.addProperty("isSupported", true);
        // A record matching this device's brand and model with isSupported true lets the crack
        // intro enable its start button, which the test waits for below.
        backend.add("deviceCharacteristics", "id", device);
        DiagnosisActivity run = startRun(Arrays.asList("Touch", "MirrorTest"));
        run.findViewById(R.id.btnStartDiagnosis).performClick();

        Intent grid = shadowOf(run).getNextStartedActivity();
        assertEquals(TouchScreenCheckActivity.class.getName(), grid.getComponent().getClassName());
        // Answers the touch grid with RESULT_OK and result 1; that value reappears as the Touch
        // status sent to the backend.
        shadowOf(run).receiveResult(grid, Activity.RESULT_OK, new Intent().putExtra("result", 1));
        idle();
        Intent mirror = shadowOf(run).getNextStartedActivity();
        assertEquals(CrackScreenIntroActivity.class.getName(), mirror.getComponent().getClassName());
        CrackScreenIntroActivity intro = Robolectric.buildActivity(CrackScreenIntroActivity.class, mirror).setup().get();
        // The intro loads its data asynchronously, so the click is made only once the button is
        // enabled.
        waitFor(() -> intro.findViewById(R.id.btnStartTest).isEnabled());
        intro.findViewById(R.id.btnStartTest).performClick();
        Intent result = next(run);

        JsonObject diagnosis = backend.received("analytics/api/Diagnosis/addDeviceDiagnosis").get(0).body.getAsJsonObject("Diagnosis");
        assertEquals(1, diagnosis.getAsJsonObject("Touch").get("Status").getAsInt());
        assertEquals(3, diagnosis.getAsJsonObject("MirrorTest").get("Status").getAsInt());
        Robolectric.buildActivity(DiagnosisResultActivity.class, result).setup().get().findViewById(R.id.txtDone).performClick();
        idle();
        // What the upgrade's condition screen reads off the run.
        HashMap<?, ?> sent = (HashMap<?, ?>) completions.get(0)[3];
        // The result map is keyed by feature name with a StatusEvent per test, and it must carry
        // the same statuses the backend received.
        assertEquals(1, ((StatusEvent) sent.get("Touch")).getStatus());
        assertEquals(3, ((StatusEvent) sent.get("MirrorTest")).getStatus());
    }

    /** The flash blinks at most five times: a count too long for an int is a wrong answer, not a crash. */
    @Test
    public void anOverlongBlinkCountIsAWrongAnswer() {
        // The flash feature is declared before the run is built, so the Flashlight test runs on a
        // device that reports a camera flash.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        DiagnosisActivity run = startRun(Arrays.asList("Flashlight"));
        run.findViewById(R.id.btnStartDiagnosis).performClick();
        // Advances the paused looper by 15 seconds of virtual time, enough for the blinks to end
        // and the answer prompt to be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText("12345678901");
        // The typed answer 12345678901 has eleven digits and exceeds Integer.MAX_VALUE
        // (2147483647), so parsing it as an int overflows.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(run.getString(R.string.wrongAnswerTitle)));
    }

    /** Quitting while the speaker test plays through a plugged-in headset gives the audio back at once. */
    @Test
    public void quittingTheSpeakerTestReleasesTheAudio() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        // Audio output, a microphone and RECORD_AUDIO are all in place before the run, so the
        // Speaker test reaches playback.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The only reported output is a wired headset, yet playback is expected to turn the
        // speakerphone on, and quitting to turn it off again.
        shadowOf(audio).setOutputDevices(Arrays.asList(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()));
        DiagnosisActivity run = startRun(Arrays.asList("Speaker"));
        run.findViewById(R.id.btnStartDiagnosis).performClick();
        waitFor(audio::isSpeakerphoneOn);
        assertTrue(audio.isSpeakerphoneOn());

        run.onBackPressed();
        idle();
        // Back opens a confirmation dialog, and its positive button is the quit path under test.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(run.isFinishing());
        assertFalse(audio.isSpeakerphoneOn());
        // Quitting must also put the audio mode back to MODE_NORMAL, not only switch the
        // speakerphone off.
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }

    @Test
    public void unsentRunIsKeptForTheSync() throws Exception {
        // WorkManager is started before the run so that the failed upload can enqueue its sync
        // work.
        startWorkManager(RuntimeEnvironment.getApplication());
        // Stopping the backend makes the upload fail, but the run must still move on to the result
        // screen that next(run) returns.
        backend.stop();
        DiagnosisActivity run = startRun(Arrays.asList("PhoneInfo"));
        run.findViewById(R.id.btnStartDiagnosis).performClick();
        assertNotNull(next(run));
        assertFalse(DiagnosisUtilsKt.isDiagnosisDataSynced(Alrelio.getInstance().getAlrelioPref()));
        // The unsent result stays stored in the preferences, so the sync can send it later.
        assertNotNull(DiagnosisUtilsKt.getLastSavedDiagnosisResult(Alrelio.getInstance().getAlrelioPref()));
        // The kept run is handed to the sync worker at once.
        assertEquals(1, WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("SyncLocalData").get().size());
    }
}
