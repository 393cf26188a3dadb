/*
 * prompt sets the app's default device product from JSON carrying the given ProductUniqueID. It
 * then opens BottomSheetActivity with one test name and two numbers, checks that the dialog asks
 * like_to_start_diagnosis, and taps "sure". With an id, the next activity is DiagnosisActivity
 * carrying the test list, and the sheet finishes. With an empty id, the next activity's class name
 * ends in SerialIMEIActivity.
 */
package alrelio.android.consumer.diagnosis;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.common.bottomSheet.BottomSheetActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sheet a diagnosis push opens asks first; "Sure" runs the pushed tests through the SDK,
 * but a device whose IMEI isn't known yet is sent to enter it first.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisPromptTest extends ScreenTest {
    /** As MyFirebaseMessagingService opens it for a push naming one test. */
    private static BottomSheetActivity prompt(String imei) {
        // The default device product is static app state, so each test sets it before the sheet is
        // built.
        AlrelioApp.setDefaultDeviceProduct(new Gson().fromJson("{\"QuanoLioID\":12,\"ProductUniqueID\":\"" + imei + "\"}", QuanoLio.class));
        // The singleton list is copied into an ArrayList because that is the type createIntent is
        // given.
        Intent intent = BottomSheetActivity.createIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Collections.singletonList("Battery")), 2, 4);
        BottomSheetActivity screen = Robolectric.buildActivity(BottomSheetActivity.class, intent).setup().get();
        idle();
        // The prompt is a dialog, so its text lives in the latest dialog's decor view, not in the
        // activity's content.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).contains(screen.getString(R.string.like_to_start_diagnosis)));
        click(sheet, screen.getString(R.string.sure));
        return screen;
    }

    @Test
    public void sureRunsThePushedTests() {
        BottomSheetActivity screen = prompt("356938035643809");
        // getNextStartedActivity removes the intent it returns, so each test reads it only once.
        Intent run = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiagnosisActivity.class.getName(), run.getComponent().getClassName());
        // The pushed test names reach the SDK inside the DiagnosisFeatureParameter extra.
        DiagnosisFeatureParameter features = run.getParcelableExtra("diagnosis_feature_parameter");
        assertEquals(Collections.singletonList("Battery"), features.getFeatureList());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDeviceWithoutItsImeiEntersItFirst() {
        Activity screen = prompt("");
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The class is matched by name suffix because it isn't referenced here. The message
        // argument shows the actual name if the assertion fails.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("SerialIMEIActivity"));
    }
}
