/*
 * Starts the mirror-test SDK's crack test and two-device check through its facade, and builds each
 * screen from the intent the host recorded. Tests seed the backend with device, config and product
 * records, then wait on view state until the asynchronous loads land. They assert on the shown
 * text, the requests the backend received and the codes collected by the host's callback.
 */
package alrelio.consumer.mirrortestsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;


import oneplus.consumer.android.R;

import alrelio.consumer.mirrortestsdk.alrelio.Alrelio;
import alrelio.consumer.mirrortestsdk.velsaren.intro.CrackScreenIntroActivity;
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceDetectionActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceIntroActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mirror-test SDK's first screens, started through its facade. The crack test
 * shows the backend's instructions and whether this device is supported; the two-device check
 * loads its config for the product's form factor and, once loaded, opens the capture. Without a
 * config the check ends with 405 to the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MirrorTestSdkTest extends MirrorTestHost {
    /**
     * Takes the next intent started on the host and fails if it targets another class. It then
     * builds and sets up that screen from the intent, so the screen sees the extras the facade put
     * in.
     */
    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void crackTestShowsTheBackendsInstructionsForASupportedDevice() throws Exception {
        JsonObject config = new JsonObject();
        JsonArray steps = new JsonArray();
        steps.add("Face the mirror");
        config.add("instructions", steps);
        // The config's instructions array becomes one row per entry in llInstructions; with one
        // entry here, the wait below expects exactly one child.
        backend.add("crackConfigs", "id", config);
        JsonObject device = new JsonObject();
        device.addProperty("brand", Build.BRAND);
        device.addProperty("model", Build.MODEL);
        device.addProperty("isSupported", true);
        // Matching Build.BRAND and Build.MODEL with isSupported true makes the intro report this
        // device as supported and enable its start button.
        backend.add("deviceCharacteristics", "id", device);

        Alrelio.getInstance().startAlrelioTestAssistant(host, new VelsaRenParameters(), callback, 3);
        CrackScreenIntroActivity intro = open(CrackScreenIntroActivity.class);
        LinearLayout instructions = intro.findViewById(R.id.llInstructions);
        // The rows and the enabled button depend on separate backend answers, so the test waits
        // for both before asserting.
        waitFor(() -> instructions.getChildCount() == 1 && intro.findViewById(R.id.btnStartTest).isEnabled());

        assertEquals("Face the mirror", ((TextView) instructions.getChildAt(0)).getText().toString());
        assertEquals(intro.getString(R.string.crack_test_device_supported),
                ((TextView) intro.findViewById(R.id.tvDeviceSupport)).getText().toString());
        // The intro asks the backend for device info exactly once.
        assertEquals(1, backend.received("analytics/api/Diagnosis/getDeviceInfo").size());
    }

    @Test
    public void unknownDeviceCannotStartAndLeavingTellsTheHost() throws Exception {
        // No records are seeded, so device info finds no match and there is no crack config.
        Alrelio.getInstance().startAlrelioTestAssistant(host, new VelsaRenParameters(), callback, 3);
        CrackScreenIntroActivity intro = open(CrackScreenIntroActivity.class);
        TextView support = intro.findViewById(R.id.tvDeviceSupport);
        LinearLayout instructions = intro.findViewById(R.id.llInstructions);
        // Device info and the config are fetched side by side: wait for both answers.
        waitFor(() -> support.getText().length() > 0 && instructions.getChildCount() > 0);

        assertEquals(intro.getString(R.string.crack_test_device_not_supported), support.getText().toString());
        assertFalse(intro.findViewById(R.id.btnStartTest).isEnabled());
        // Without a config the default instructions show.
        assertTrue(instructions.getChildCount() > 0);
        // Leaving the intro ends the check right away: a single 405 reaches the host without any
        // looper work being run.
        intro.onBackPressed();
        assertEquals(1, codes.size());
        assertEquals(405, (int) codes.get(0));
    }

    @Test
    public void twoDeviceCheckLoadsTheConfigOfTheProductsFormFactorThenOpensTheCapture() throws Exception {
        JsonObject product = new JsonObject();
        product.addProperty("ProductID", "77");
        product.addProperty("formFactor", "foldable");
        // The product's formFactor, found through ProductID "77", decides which two-device config
        // the intro asks for.
        backend.add("products", "id", product);
        JsonObject config = new JsonObject();
        config.addProperty("filter", "foldable");
        JsonObject intro = new JsonObject();
        JsonArray steps = new JsonArray();
        steps.add("Unfold the phone");
        steps.add("Hold it still");
        intro.add("instructions", steps);
        // Here the instructions sit under introData, not at the top level as in the crack config;
        // two steps give two list items.
        config.add("introData", intro);
        backend.add("tddConfigs", "id", config);

        VelsaRenParameters parameters = new VelsaRenParameters();
        parameters.setProductId("77");
        Alrelio.getInstance().startAlrelioTwoDeviceDiagnosis(host, parameters, callback, 9);
        TwoDeviceIntroActivity screen = open(TwoDeviceIntroActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvInstructions);
        // Waits until the adapter is set and filled and the action button is enabled, both of
        // which follow the config load.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && screen.findViewById(R.id.buttonAction).isEnabled());

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(reachable(laidOut(screen.findViewById(R.id.tvTitle))));
        // The config request's filter is the product's formFactor, which is how "foldable" reaches
        // the backend.
        assertEquals("foldable", backend.received("imageAnalysis/get_config").get(0).string("filter"));
        screen.findViewById(R.id.buttonAction).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(TwoDeviceDetectionActivity.class.getName(), capture.getComponent().getClassName());
        // The loaded config is passed to the capture as the TDDConfig parcelable extra.
        assertNotNull(capture.getParcelableExtra("TDDConfig"));
    }

    @Test
    public void twoDeviceCheckWithoutAConfigEndsWith405() throws Exception {
        // There is no product and no tddConfigs record, so instead of enabling the action the
        // intro shows its error dialog.
        Alrelio.getInstance().startAlrelioTwoDeviceDiagnosis(host, new VelsaRenParameters(), callback, 9);
        TwoDeviceIntroActivity screen = open(TwoDeviceIntroActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals(screen.getString(R.string.alrelio_tdd_error_title), title.getText().toString());
        // Confirming the error dialog reports 405 to the host and finishes the intro.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(405, (int) codes.get(0));
        assertTrue(screen.isFinishing());
    }
}
