package alrelio.consumer.diagnosissdk;

import android.app.Application;
import android.content.Context;


import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import standin.Backend;

import alrelio.android.consumer.ScreenTest;
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.utils.DiagnosisUtilsKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
/**
 * A diagnosis without a screen (boot, push) runs only the silent tests, and the stored run is
 * sent to the backend by the sync worker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiagnosisWorkerTest extends ScreenTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        String url = backend.baseUrl();
        context = RuntimeEnvironment.getApplication();
        startWorkManager(context);
        Alrelio.init(RuntimeEnvironment.getApplication(), "Diagnose", false).setBaseUrls(url, url, url, url).build();
    }

    @Test
    public void pushedDiagnosisRunsTheSilentTestsAndIsSent() throws Exception {
        DiagnosisFeatureParameter parameter = new DiagnosisFeatureParameter();
        // Charging needs someone to plug a charger in: it is left out of a run without a screen.
        parameter.setFeatureList(Arrays.asList("PhoneInfo", "Battery", "Charging"));
        Alrelio.getInstance().startDiagnosisWorkerAssistance(context, parameter, 1, 4, 1, 2, 0L, "firebase");

        waitFor(() -> !backend.received("analytics/api/Diagnosis/addDeviceDiagnosis").isEmpty());
        List<Backend.Call> sent = backend.received("analytics/api/Diagnosis/addDeviceDiagnosis");
        assertEquals(1, sent.size());
        JsonObject diagnosis = sent.get(0).body.getAsJsonObject("Diagnosis");
        assertTrue(diagnosis.has("PhoneInfo"));
        assertTrue(diagnosis.has("Battery"));
        assertFalse(diagnosis.has("Charging"));
        assertEquals("firebase", sent.get(0).string("tag"));
        // The answer is read on a worker thread after the backend has the call: give it a moment.
        waitFor(() -> DiagnosisUtilsKt.isDiagnosisDataSynced(Alrelio.getInstance().getAlrelioPref()));
        assertTrue(DiagnosisUtilsKt.isDiagnosisDataSynced(Alrelio.getInstance().getAlrelioPref()));
    }
}
