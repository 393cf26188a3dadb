package alrelio.android.consumer.diagnosis.services;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

import java.util.ArrayList;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.diagnosis.DiagnosisUploader;
import alrelio.base.sdk.data.AlrelioPref;
import config.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background diagnosis run, started as a service with the monitoring source, posts
 * the readings of its silent checks and lets its worker go; signed out, it keeps them on the phone,
 * and the sync service sends what was kept once there is a session.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundDiagnosisTest extends ScreenTest {
    private final AlrelioPref pref = new AlrelioPref(RuntimeEnvironment.getApplication());

    /** Starts the monitoring run as the system starts the service: its worker thread runs the checks. */
    private ShadowService runMonitoring() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiagnosisService.class).putExtra("diagnosisSourceKey", 4);
        return shadowOf(Robolectric.buildService(DiagnosisService.class, intent).create().startCommand(0, 1).get());
    }

    /** A boot (in the builds that diagnose on boot) schedules the hourly background run. */
    @Test
    public void aBootSchedulesTheBackgroundRun() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        startWorkManager(context);
        AppConfig.registrationBuild = true;
        try {
            context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            idle();
        } finally {
            AppConfig.registrationBuild = false;
        }
        JobScheduler jobs = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(DiagnosisJob.class.getName(), jobs.getPendingJob(123).getService().getClassName());
    }

    @Test
    public void aSignedInRunPostsItsReadingsAndEnds() throws Exception {
        pref.putString("AccessToken", "session-1");
        ShadowService worker = runMonitoring();
        waitFor(() -> !backend.received("Diagnosis/addMonitoringData").isEmpty() && worker.isStoppedBySelf());
        JsonObject body = backend.received("Diagnosis/addMonitoringData").get(0).body;
        ArrayList<Integer> ids = new ArrayList<>();
        body.getAsJsonArray("Diagnosis").forEach(e -> ids.add(e.getAsJsonObject().get("FeatureID").getAsInt()));
        assertEquals("[1, 2, 6, 7, 8, 9]", ids.toString());
        assertTrue("the worker waits on after the post", worker.isStoppedBySelf());
        assertTrue(DiagnosisUploader.pending(RuntimeEnvironment.getApplication()).isEmpty());
    }

    @Test
    public void aRunWithoutASessionIsKeptAndTheSyncSendsIt() throws Exception {
        ShadowService worker = runMonitoring();
        waitFor(() -> worker.isStoppedBySelf());
        assertTrue("the worker waits on after keeping the run", worker.isStoppedBySelf());
        assertEquals(1, DiagnosisUploader.pending(RuntimeEnvironment.getApplication()).size());
        assertTrue(backend.received("Diagnosis/addMonitoringData").isEmpty());

        pref.putString("AccessToken", "session-1");
        Robolectric.buildService(SyncLocalDataService.class).create().startCommand(0, 1);
        waitFor(() -> DiagnosisUploader.pending(RuntimeEnvironment.getApplication()).isEmpty());
        assertEquals(1, backend.received("Diagnosis/addMonitoringData").size());
        assertTrue(DiagnosisUploader.pending(RuntimeEnvironment.getApplication()).isEmpty());
    }
}
