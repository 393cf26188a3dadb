/*
 * Starts HomeActivity against the test backend and follows two tile flows, finding each tile by
 * its text in the actions list. The upgrade test seeds upgrade options and instructions and stores
 * a product id. It then clicks the tile and the dialog's yes button. The diagnosis test turns on
 * remote API use, sets the Android ID and loads an app config whose repair link template takes two
 * values. It then walks the SDK from start to its result screen and books a repair. tearDown
 * resets the remote API flag and the config store so that later tests start from the defaults.
 */
package alrelio.android.consumer.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionActivity;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.diagnosis.TouchScreenCheckActivity;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import alrelio.consumer.diagnosissdk.diagnosis.result.DiagnosisResultActivity;
import config.AppConfig;
import oneplus.consumer.android.R;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upgrade's start: the upgrade options the backend holds add Home's upgrade tile, whose dialog opens the
 * device condition.
 * Home's "Diagnose" tile starts the diagnosis SDK on this phone (no IMEI stored: its Android ID);
 * booking a repair from the SDK's result opens the repair link with the failed tests' codes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDiagnosisTest extends ScreenTest {
    /**
     * The repair link is a format template: its first %s receives the device id and its second the
     * failed codes, as the final assertion shows.
     */
    private static final String CONFIG = "{\"ActionLinks\": {\"repairDefaultDevice\": \"https://repair.brand.example/%s?codes=%s\","
            + " \"getExpertHelp\": \"https://help.brand.example/%s\"}}";

    @After
    public void tearDown() {
        AppConfig.usingRemoteApi = false;
        ConfigStore.clear();
    }

    @Test
    public void theBackendsUpgradeOptionAddsTheUpgradeTileThatOpensTheDeviceCondition() {
        ((AlrelioApp) RuntimeEnvironment.getApplication()).getAppComponent().getAlrelioPref().setProductUniqueID("354000000000001");
        backend.add("upgradeOptions", "id", new Gson().fromJson("{\"Text\":\"Upgrade\",\"DisplayText\":\"Upgrade\"}", JsonObject.class));
        backend.add("upgradeInstructions", "id", new Gson().fromJson(
                "{\"Title\":\"How it works\",\"Instructions\":[{\"Number\":\"1\",\"Text\":\"Check the phone\"}]}", JsonObject.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // The tile only appears once the upgrade options arrive, so the test waits for its text in
        // the laid-out list.
        waitFor(() -> home.findViewById(R.id.rvActions) != null && texts(laidOut((RecyclerView) home.findViewById(R.id.rvActions))).contains("Upgrade"));
        click(home.findViewById(R.id.rvActions), "Upgrade");
        // Idling lets the tile's dialog show before its yes button is clicked.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();

        assertEquals(DeviceConditionActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void theDiagnoseTileRunsTheSdkAndBookingARepairOpensTheRepairLink() {
        AppConfig.usingRemoteApi = true;
        // With no product id stored, this Android ID becomes the id in the repair link.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The config is put straight into the store, so the link templates come from CONFIG.
        ConfigStore.put("appConfig", new Gson().fromJson(CONFIG, Config.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        waitFor(() -> home.findViewById(R.id.rvActions) != null && ((RecyclerView) home.findViewById(R.id.rvActions)).getAdapter() != null);
        // The tile shows its label with the first space turned into a line break, so the text to
        // click is rewritten the same way.
        click(laidOut((RecyclerView) home.findViewById(R.id.rvActions)), home.getString(R.string.diagnose_action_util).replaceFirst(" ", "\n"));

        Intent run = next(home);
        assertEquals(DiagnosisActivity.class.getName(), run.getComponent().getClassName());
        DiagnosisActivity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class, run).setup().get();
        diagnosis.findViewById(R.id.btnStartDiagnosis).performClick();
        // The charging and headset checks wait for a plug, then ask: skipping fails them.
        for (int i = 0; i < 2; i++) {
            // 13 seconds of main-looper time let each plug wait run out so the skip sheet is
            // showing; skipping one check leads on to the next.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), diagnosis.getString(R.string.diag_sheet_skip));
        }
        // The full list holds the touch grid, which the user goes through.
        Intent touch = next(diagnosis);
        assertEquals(TouchScreenCheckActivity.class.getName(), touch.getComponent().getClassName());
        // The touch grid's result is returned as a pass (result 1), so only the two skipped checks
        // fail.
        shadowOf(diagnosis).receiveResult(touch, Activity.RESULT_OK, new Intent().putExtra("result", 1));
        Intent result = next(diagnosis);
        assertEquals(DiagnosisResultActivity.class.getName(), result.getComponent().getClassName());
        DiagnosisResultActivity screen = Robolectric.buildActivity(DiagnosisResultActivity.class, result).setup().get();
        screen.findViewById(R.id.bookARepairDetail).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_book_repair).performClick();

        // The repair link intent is read from home's started activities.
        Intent link = next(home);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Charging and Headset are the two skipped checks, in the order they ran, joined by a
        // comma.
        assertEquals("https://repair.brand.example/a1b2c3d4e5f60718?codes=Charging,Headset", link.getDataString());
    }
}
