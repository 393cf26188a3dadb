/*
 * Drives the voice-note screen under Robolectric. Each test builds the activity from createIntent,
 * taps its controls, and checks its views, the fake backend's stored documents or the activity's
 * result. recordedNote grants the microphone permission, starts and stops a recording, then writes
 * bytes to the file the screen points at; the upload and delete tests both start from it. field
 * reads private state such as voiceFile by reflection, and the microphone test reads the screen's
 * static recorder the same way.
 */
package alrelio.android.consumer.service.issues;

import android.Manifest;
import android.app.Application;
import android.media.MediaRecorder;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A voice note recorded (microphone through Robolectric's shadows) and sent to the document service. */
@RunWith(RobolectricTestRunner.class)
public class SpeakIssueActivityTest extends Screens {
    @Test
    public void aRecordedNoteIsUploadedAndReturnedToTheIssuePicker() throws Exception {
        // Starts from a finished recording whose file exists on disk, so the upload has bytes to
        // send.
        SpeakIssueActivity activity = recordedNote();
        // With a note present, Delete and Submit must both be laid out and reachable; a failure
        // message lists the screen's texts.
        assertTrue(texts(activity), reachable(laidOut(withText(activity.getWindow().getDecorView(), "Delete")))
                && reachable(withText(activity.getWindow().getDecorView(), "Submit")));
        // The secondary button submits the note; the delete test taps the primary one instead.
        bound(activity, "secondaryButton").performClick();

        // The upload runs off the test thread, so the test waits until the screen finishes rather
        // than idling once.
        waitFor(activity::isFinishing);
        // The first document the backend stored is taken as the note's upload.
        JsonObject sent = backend.collection("Document").get(0);
        assertEquals("Issue", sent.get("clientName").getAsString());
        assertTrue(sent.get("Uploaded").getAsBoolean());
        ShadowActivity shadow = shadowOf(activity);
        // The screen must finish with result code 51 and hand the note back under the IssueVoice
        // extra.
        assertEquals(51, shadow.getResultCode());
        AttachFile returned = shadow.getResultIntent().getParcelableExtra("IssueVoice");
        // The returned attachment's file name must equal the Docuuid the backend gave the
        // document, which ties the picker's copy to the upload.
        assertEquals(sent.get("Docuuid").getAsString(), returned.getFileName());
    }

    @Test
    public void beforeRecordingTheScreenSaysToTapToRecord() {
        // Nothing is recorded here, so the screen must still show its prompt to start recording.
        SpeakIssueActivity activity = Robolectric.buildActivity(SpeakIssueActivity.class, SpeakIssueActivity.createIntent(
                RuntimeEnvironment.getApplication(), 4, null, false, true, false, 3)).setup().get();
        assertTrue(reachable(laidOut(withText(activity.getWindow().getDecorView(), "Tap to start recording"))));
    }

    @Test
    public void aNoteHeardReadOnlyOffersOnlyPlayAndShowsItsLength() {
        // A note that already sits at a remote path stands for one that is only heard, never
        // recorded.
        AttachFile heard = new AttachFile();
        heard.setFilePath("https://docs.example/issue.ogg");
        // Robolectric's player knows only the notes it is told of: this one lasts 12 s.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                heard.getFilePath()), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(12000, 0));
        // Built with the known note instead of null and with different flags from the recording
        // tests; per the test's name, this is the read-only case.
        SpeakIssueActivity activity = Robolectric.buildActivity(SpeakIssueActivity.class, SpeakIssueActivity.createIntent(
                RuntimeEnvironment.getApplication(), 4, heard, true, false, false, 3)).setup().get();
        String shown = texts(activity);
        // Each label is matched together with the newline that follows it in texts, so only a
        // whole label counts; 00:12 is the 12000 ms given to the player.
        assertTrue(shown, shown.contains("Tap to play\n") && shown.contains("00:12\n")
                && !shown.contains("Delete") && !shown.contains("Submit"));
    }

    @Test
    public void theSecondsShowWhileRecording() {
        // The microphone permission is granted first so that the tap can start a recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpeakIssueActivity activity = Robolectric.buildActivity(SpeakIssueActivity.class, SpeakIssueActivity.createIntent(
                RuntimeEnvironment.getApplication(), 4, null, false, true, false, 3)).setup().get();
        // iconThird starts the recording; recordedNote taps iconFourth afterwards to stop it.
        bound(activity, "iconThird").performClick();
        // Advancing the main looper by two seconds runs the timer work the screen posted, without
        // waiting in real time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // After those two seconds, the time shown must read 00:28.
        assertTrue(texts(activity), reachable(laidOut(withText(activity.getWindow().getDecorView(), "00:28"))));
    }

    @Test
    public void leavingTheScreenWhileRecordingReleasesTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SpeakIssueActivity> screen = Robolectric.buildActivity(SpeakIssueActivity.class, SpeakIssueActivity.createIntent(
                RuntimeEnvironment.getApplication(), 4, null, false, true, false, 3)).setup();
        bound(screen.get(), "iconThird").performClick();
        // The recorder lives in a static field and is read by reflection before the screen goes,
        // so the test can still inspect it afterwards.
        MediaRecorder recorder = ReflectionHelpers.getStaticField(SpeakIssueActivity.class, "mediaRecorder");
        // Pause and then stop is the lifecycle order of leaving the screen; after it, the shadowed
        // recorder must be in its released state.
        screen.pause().stop();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    @Test
    public void aDeletedNoteIsGoneAndSubmitSendsNothing() throws Exception {
        SpeakIssueActivity activity = recordedNote();
        // The path is read before the delete so the file can still be checked afterwards.
        File note = new File(((AttachFile) field(activity, "voiceFile")).getLocalFilePath());
        // The primary button deletes the note; the Submit that follows must find nothing to send.
        bound(activity, "primaryButton").performClick();
        bound(activity, "secondaryButton").performClick();
        // Pending main-looper work runs here, so any upload the submit had started would already
        // have reached the backend.
        idle();

        assertFalse(note.exists());
        assertTrue(backend.collection("Document").isEmpty());
        // With nothing submitted, the screen stays open.
        assertFalse(activity.isFinishing());
    }

    /**
     * Looks only at fields declared on the object's own class, private ones included; an inherited
     * field is not found and throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The screen with a note recorded (start, then stop). */
    private static SpeakIssueActivity recordedNote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Built with all three boolean flags false, so recording is possible.
        SpeakIssueActivity activity = Robolectric.buildActivity(SpeakIssueActivity.class,
                SpeakIssueActivity.createIntent(app, 4, null, false, false, false, 3)).setup().get();
        // Start then stop: the two taps leave voiceFile pointing at where the screen meant to
        // record.
        bound(activity, "iconThird").performClick();
        bound(activity, "iconFourth").performClick();
        // The shadowed recorder writes nothing: the note's bytes stand where the screen recorded to.
        File note = new File(((AttachFile) field(activity, "voiceFile")).getLocalFilePath());
        // The parent folder may not exist yet in the test's file system, so it is created before
        // writing.
        note.getParentFile().mkdirs();
        // Three bytes are enough to make the file exist and be non-empty; their values play no
        // part.
        Files.write(note.toPath(), new byte[]{1, 2, 3});
        return activity;
    }
}
