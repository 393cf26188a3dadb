/*
 * Robolectric tests of ShutDownReceiver and two ConfigStore values: TotalBootTime, the summed
 * powered-on milliseconds, and CurrentTime, the wall-clock time of the last shutdown. A shutdown
 * adds this boot's elapsed realtime and records the time. A boot adds the gap since that time,
 * except when no time was recorded or the time lies in the future. The plain Application keeps the
 * app's own startup out of these tests. Before each test the store is started and cleared, so no
 * values carry between tests.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The powered-on time is kept across shutdown and boot, from the broadcasts the system sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShutDownReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startStore() {
        ConfigStore.registration(context).start();
        ConfigStore.clear();
    }

    @Test
    public void shutdownAddsThisBootsUptimeAndRecordsTheTime() {
        ConfigStore.put("TotalBootTime", 3_600_000L);

        context.sendBroadcast(new Intent("android.intent.action.ACTION_SHUTDOWN"));
        // The broadcast is delivered on the main looper, which is idled so the receiver has run.
        shadowOf(context.getMainLooper()).idle();

        // 3_600_000 plus this run's elapsedRealtime: the current boot's uptime is added to the
        // stored hour.
        assertEquals(3_600_000L + SystemClock.elapsedRealtime(), (long) ConfigStore.get("TotalBootTime", 0L));
        assertTrue((long) ConfigStore.get("CurrentTime", 0L) > 0);
    }

    @Test
    public void bootAddsTheTimeSpentSwitchedOff() {
        ConfigStore.put("TotalBootTime", 1_000L);
        // A shutdown 60_000 ms ago should take 1_000 to about 61_000; the bound of 70_000 leaves
        // room for the test's own running time.
        ConfigStore.put("CurrentTime", System.currentTimeMillis() - 60_000L);

        new ShutDownReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        long total = ConfigStore.get("TotalBootTime", 0L);
        assertTrue("time off is added: " + total, total >= 61_000L && total < 70_000L);
    }

    @Test
    public void aBootWithNoShutdownRecordedAddsNothing() {
        ConfigStore.put("TotalBootTime", 1_000L);

        new ShutDownReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // With no CurrentTime stored, TotalBootTime stays at 1_000.
        assertEquals(1_000L, (long) ConfigStore.get("TotalBootTime", 0L));
    }

    @Test
    public void aClockSetBackAddsNothing() {
        ConfigStore.put("TotalBootTime", 1_000L);
        // A CurrentTime an hour after now gives a negative gap, which must not be added.
        ConfigStore.put("CurrentTime", System.currentTimeMillis() + 3_600_000L);

        new ShutDownReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals(1_000L, (long) ConfigStore.get("TotalBootTime", 0L));
    }
}
