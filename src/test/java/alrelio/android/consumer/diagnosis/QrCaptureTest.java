package alrelio.android.consumer.diagnosis;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import oneplus.consumer.android.R;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J100: a store's QR code, typed into the capture screen the splash opens, is looked up on the
 * backend, the diagnosis process starts there, and the SDK runs the code's tests. A code the
 * backend doesn't know shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCaptureTest {
    private Backend backend;

    @BeforeClass
    public static void server() throws Exception {
        new Backend().start();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CaptureQRcodeActivity enter(String code) {
        CaptureQRcodeActivity screen = Robolectric.buildActivity(CaptureQRcodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaptureQRcodeActivity.class)).setup().get();
        EditText field = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "binding"), "etCode");
        field.setText(code);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return screen;
    }

    @Test
    public void aStoresQrCodeStartsTheDiagnosisOfItsTests() throws Exception {
        JsonObject qr = new JsonObject();
        qr.addProperty("QrCode", "STORE-1");
        qr.addProperty("FullOrCustom", 2);
        JsonArray tests = new JsonArray();
        tests.add("Battery");
        tests.add("WiFi");
        qr.add("DiagnosisTestList", tests);
        String id = backend.add("qrCodes", "QrCodeID", qr).get("QrCodeID").getAsString();
        CaptureQRcodeActivity screen = enter("STORE-1");
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(id, backend.received("Diagnosis/initiateDiagnosisProcess").get(0).string("QrCodeID"));
        Intent run = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiagnosisActivity.class.getName(), run.getComponent().getClassName());
        DiagnosisFeatureParameter features = run.getParcelableExtra("diagnosis_feature_parameter");
        assertEquals(Arrays.asList("Battery", "WiFi"), features.getFeatureList());
    }

    @Test
    public void anUnknownCodeShowsTheBackendsMessage() throws Exception {
        enter("NOT-A-STORE");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TouchChecksTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Invalid QR code"));

        String sheet = TouchChecksTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet, sheet.contains("Invalid QR code"));
        assertTrue(sheet, sheet.contains(RuntimeEnvironment.getApplication().getString(R.string.oops)));
        assertTrue(backend.received("Diagnosis/initiateDiagnosisProcess").isEmpty());
    }
}
