/*
 * Fakes the battery with a sticky ACTION_BATTERY_CHANGED broadcast and the memory through the
 * ActivityManager shadow. It then builds DiagnosisActivity with four features resolved by
 * ConfigEventResolver and advances the main looper one simulated second at a time. Along the way
 * it records each distinct first line the screen shows. It checks the four progress headings in
 * order, the posted addDeviceDiagnosis body, and the summary shown by DiagnosisResultActivity when
 * it is built from the intent the run started.
 */
package alrelio.android.consumer.diagnosis;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.util.ConfigEventResolver;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older in-app diagnosis, opened as StartDiagnosisFragment opens it for a custom pick of silent
 * checks, runs them one after another, posts the run and shows its results.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisRunTest extends ScreenTest {
    @Test
    public void theChecksRunInTurnArePostedAndShown() {
        // The phone's battery and memory, as its system would report them.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB of total memory, and 1L << 30 below is 1 GiB available.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        // getMemoryInfo will now report these two values to the RAM check.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // The fragment's startDiagnosis(): the picked features, prompted by the user, source 1, custom (2), no QR code or jobsheet.
        Intent intent = DiagnosisActivity.newIntent(RuntimeEnvironment.getApplication(), ConfigEventResolver.getDiagnosisFeatures(
                RuntimeEnvironment.getApplication(), new String[]{"Device Info", "Battery", "RAM", "CPU"}, false), true, 1, 2, -1, null);
        // setup() creates and resumes the screen, so the first check begins before the loop.
        Activity screen = Robolectric.buildActivity(DiagnosisActivity.class, intent).setup().get();
        // Each check shows its result for a few seconds before the next starts.
        Set<String> steps = new LinkedHashSet<>();
        // Each idleFor moves the fake clock forward one second, so timed steps run without real
        // waiting. After 30 seconds the loop gives up even if the screen never finishes.
        for (int second = 0; second < 30 && !screen.isFinishing(); second++) {
            // A heading stays up for several seconds. The LinkedHashSet keeps only its first
            // appearance and keeps the order seen, so "(1/4)" shown at seconds 0 to 2 counts once.
            steps.add(texts(screen).split("\n")[0]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        String custom = screen.getString(R.string.custom_diagnosis);
        assertEquals(Arrays.asList(custom + " (1/4)", custom + " (2/4)", custom + " (3/4)", custom + " (4/4)"), new ArrayList<>(steps));
        // The started results intent is taken now. DiagnosisResultActivity is built from it at the
        // end.
        Intent results = next(screen);
        // The post may arrive after the screen finishes, so the test waits until the backend has
        // received it.
        waitFor(() -> !backend.received("Diagnosis/addDeviceDiagnosis").isEmpty());

        JsonObject run = backend.received("Diagnosis/addDeviceDiagnosis").get(0).body;
        ArrayList<String> checks = new ArrayList<>();
        // Each entry becomes "FeatureID:Status" in array order, so the whole post can be compared
        // as one string.
        run.getAsJsonArray("Diagnosis").forEach(e -> checks.add(e.getAsJsonObject().get("FeatureID").getAsInt()
                + ":" + e.getAsJsonObject().get("Status").getAsInt()));
        assertEquals("[1:1, 2:1, 6:1, 9:1]", checks.toString());
        // DiagnosisType echoes the custom type 2 given to newIntent.
        assertEquals(2, run.get("DiagnosisType").getAsInt());
        assertTrue(screen.isFinishing());

        Activity shown = Robolectric.buildActivity(DiagnosisResultActivity.class, results).setup().get();
        String text = texts(laidOut(shown.getWindow().getDecorView()));
        // The summary string is formatted with 4 and 4, from the four checks run.
        assertTrue(text, text.contains(shown.getString(R.string.diagnosis_result_summary, 4, 4)));
        assertTrue(text, text.contains("Device Info\n" + shown.getString(R.string.diagnosis_status_working)) && text.contains("CPU"));
    }
}
