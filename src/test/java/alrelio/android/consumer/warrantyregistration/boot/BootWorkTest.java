/*
 * Robolectric tests of the first-boot work in the registration build. setUp turns
 * AppConfig.registrationBuild on and starts WorkManager; tearDown turns it off, cancels all work
 * and forgets WorkManager, so neither the flag nor queued work carries into other tests. Tests
 * send the boot and alarm broadcasts and check that the unique work FirstBoot is queued. Others
 * run the worker, the job and the service, and check that the activation data in ConfigStore
 * reaches QuanoLio/captureBootData and that WarrantyRegistration becomes true.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.common.AlarmReceiver;
import alrelio.base.sdk.data.AlrelioPref;
import config.AppConfig;
import devices.Screens;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first-boot work of the registration flavour, started as the system starts it: the
 * boot broadcast, an alarm's broadcast, WorkManager running the worker, the older job and service.
 */
@RunWith(RobolectricTestRunner.class)
public class BootWorkTest extends Screens {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken from the app's own component, not a new AlrelioPref, so assertions read the
     * preferences the app code uses.
     */
    private AlrelioPref pref;

    @Before
    public void setUp() throws Exception {
        pref = ((AlrelioApp) context).getAppComponent().getAlrelioPref();
        // Set before any broadcast so the first-boot paths are those of the registration build.
        AppConfig.registrationBuild = true;
        startWorkManager(context);
    }

    @After
    public void tearDown() throws Exception {
        AppConfig.registrationBuild = false;
        // Work is cancelled before WorkManager is forgotten, so no unique FirstBoot work is left
        // for the next test.
        WorkManager.getInstance(context).cancelAllWork();
        forgetWorkManager();
    }

    private boolean firstBootWorkQueued() throws Exception {
        // get() blocks on the ListenableFuture until WorkManager returns the infos for the unique
        // work FirstBoot.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("FirstBoot").get();
        // An empty list means nothing was enqueued; otherwise the first info must carry
        // first_boot_tag.
        return !work.isEmpty() && work.get(0).getTags().contains("first_boot_tag");
    }

    @Test
    public void bootCompletedRecordsTheFirstBootDateAndSchedulesTheFirstBootWork() throws Exception {
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, which runs before the assertions.
        idle();

        // The boot must have written a non-empty firstBootDate.
        assertFalse(pref.getString("firstBootDate").isEmpty());
        assertTrue(firstBootWorkQueued());
    }

    @Test
    public void onceRegisteredABootSchedulesNoMoreFirstBootWork() throws Exception {
        // With WarrantyRegistration already true, the boot must leave no FirstBoot work queued.
        pref.putBoolean("WarrantyRegistration", true);
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();

        assertFalse(firstBootWorkQueued());
    }

    @Test
    public void anAlarmReschedulesTheFirstBootWork() throws Exception {
        // An explicit intent reaches AlarmReceiver the way a fired alarm would.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class));
        idle();

        assertTrue(firstBootWorkQueued());
    }

    @Test
    public void theWorkerSubmitsTheStoredActivationDataWithThePoweredOnTime() throws Exception {
        HashMap<String, Object> activation = new HashMap<>();
        activation.put("Name", "Asha Rao");
        activation.put("MobileNo", "9876543210");
        // The worker reads the details from ConfigStore under FirstBoot and the powered-on total
        // under TotalBootTime, here 7_200_000 ms, two hours.
        ConfigStore.put("FirstBoot", activation);
        ConfigStore.put("TotalBootTime", 7_200_000L);

        app.common.FirstBootScheduler.scheduleFirstBoot(context);
        // WarrantyRegistration turning true marks the end of the worker's run.
        waitFor(() -> pref.getBoolean("WarrantyRegistration"));

        JsonObject sent = backend.received("QuanoLio/captureBootData").get(0).body;
        assertEquals("Asha Rao", sent.get("Name").getAsString());
        // TimeSinceBoot must be the stored TotalBootTime unchanged.
        assertEquals(7_200_000L, sent.get("TimeSinceBoot").getAsLong());
        assertTrue(pref.getBoolean("WarrantyRegistration"));
    }

    @Test
    public void theOlderJobAndServiceRunTheFirstBootFlowAndEnd() {
        HashMap<String, Object> activation = new HashMap<>();
        activation.put("Name", "Asha Rao");
        ConfigStore.put("FirstBoot", activation);

        FirstBootJob job = Robolectric.buildService(FirstBootJob.class).create().get();
        // onStartJob returning true means the work continues after it returns, so the test then
        // waits for the job to finish.
        assertTrue(job.onStartJob(null));
        waitFor(() -> shadowOf(job).getIsJobFinished());
        assertEquals("Asha Rao", backend.received("QuanoLio/captureBootData").get(0).body.get("Name").getAsString());
        assertTrue(shadowOf(job).getIsJobFinished());
        // The job finished without asking to be rescheduled.
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        assertTrue(pref.getBoolean("WarrantyRegistration"));

        // startCommand(0, 3) passes flags 0 and start id 3; the service must stop itself once
        // done.
        FirstBootService service = Robolectric.buildService(FirstBootService.class).create().startCommand(0, 3).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
