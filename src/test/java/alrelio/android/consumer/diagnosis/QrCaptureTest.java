/*
 * enter builds CaptureQRcodeActivity, types a code into etCode and fires IME_ACTION_DONE, the
 * keyboard's submit. A store code seeded in the backend's qrCodes must lead to
 * initiateDiagnosisProcess with its QrCodeID and to DiagnosisActivity with that code's test list.
 * With AppConfig.jobsheetScanEnabled on, a jobsheet number starts a run that lists every entry of
 * FULL_DIAGNOSIS_LIST. An unknown code shows the backend's message with "oops" and starts no
 * process. jobsheetScanEnabled is static, so it is shared across tests and reset to false in a
 * finally block.
 */
package alrelio.android.consumer.diagnosis;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import alrelio.android.consumer.ScreenTest;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import alrelio.consumer.diagnosissdk.diagnosis.constants.DiagnosisConstantKt;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import config.AppConfig;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A store's QR code, typed into the capture screen the splash opens, is looked up on the
 * backend, the diagnosis process starts there, and the SDK runs the code's tests. A jobsheet number
 * runs the full list. A code the backend doesn't know shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCaptureTest extends ScreenTest {
    private CaptureQRcodeActivity enter(String code) {
        CaptureQRcodeActivity screen = Robolectric.buildActivity(CaptureQRcodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaptureQRcodeActivity.class)).setup().get();
        EditText field = bound(screen, "etCode");
        field.setText(code);
        // Submitting with the DONE editor action reaches the same handler as the keyboard's done
        // key.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return screen;
    }

    @Test
    public void aStoresQrCodeStartsTheDiagnosisOfItsTests() throws Exception {
        JsonObject qr = new JsonObject();
        qr.addProperty("QrCode", "STORE1");
        qr.addProperty("FullOrCustom", 2);
        JsonArray tests = new JsonArray();
        tests.add("Battery");
        tests.add("WiFi");
        qr.add("DiagnosisTestList", tests);
        // The backend generates the id. It is read as a string because the request's QrCodeID is
        // compared as a string.
        String id = backend.add("qrCodes", "QrCodeID", qr).get("QrCodeID").getAsString();
        CaptureQRcodeActivity screen = enter("STORE1");
        // The entry field is still reachable on screen after the code is submitted.
        assertTrue(reachable(laidOut(bound(screen, "etCode"))));
        Intent run = next(screen);

        // The first initiate request carries the seeded code's id.
        assertEquals(id, backend.received("Diagnosis/initiateDiagnosisProcess").get(0).string("QrCodeID"));
        assertEquals(DiagnosisActivity.class.getName(), run.getComponent().getClassName());
        DiagnosisFeatureParameter features = run.getParcelableExtra("diagnosis_feature_parameter");
        // The tests arrive in the same order as the DiagnosisTestList array.
        assertEquals(Arrays.asList("Battery", "WiFi"), features.getFeatureList());
    }

    @Test
    public void aJobsheetNumberRunsTheFullDiagnosis() throws Exception {
        // The flag is static. The finally block turns it back off so that other tests don't
        // inherit it.
        AppConfig.jobsheetScanEnabled = true;
        try {
            Intent run = next(enter("210000000001"));
            assertEquals(DiagnosisActivity.class.getName(), run.getComponent().getClassName());
            // The started intent is built into a real DiagnosisActivity to count the feature rows
            // it lays out.
            DiagnosisActivity screen = Robolectric.buildActivity(DiagnosisActivity.class, run).setup().get();
            LinearLayout rows = screen.findViewById(R.id.llFeatureList);
            // One row per entry of the full list.
            assertEquals(DiagnosisConstantKt.getFULL_DIAGNOSIS_LIST().size(), rows.getChildCount());
        } finally {
            AppConfig.jobsheetScanEnabled = false;
        }
    }

    @Test
    public void anUnknownCodeShowsTheBackendsMessage() throws Exception {
        enter("NOTASTORE");
        // The lookup answers asynchronously, so the test waits until the message appears in a
        // dialog.
        waitFor(() -> dialogTexts().contains("Invalid QR code"));

        String sheet = dialogTexts();
        assertTrue(sheet, sheet.contains("Invalid QR code"));
        assertTrue(sheet, sheet.contains(RuntimeEnvironment.getApplication().getString(R.string.oops)));
        // A rejected code must not start a diagnosis process on the server.
        assertTrue(backend.received("Diagnosis/initiateDiagnosisProcess").isEmpty());
    }
}
