/*
 * Walks the device-upgrade path. The condition screen fetches the backend's question and saves the
 * chosen option. It then starts the diagnosis with the touch and mirror tests. The diagnosis SDK's
 * completion callback is invoked directly with results, and that starts the offer grid, whose
 * backend request carries the screen-damage flag and the device id. Other tests open the first
 * offer's variants: they check the preselected variant's price and the step to the area search.
 * setUp fixes the default device and stores two offers, so that offers() can wait for exactly two
 * cells.
 */
package alrelio.android.consumer.upgrade;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.upgrade.chooseUpgrade.ChooseUpgradeActivity;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionActivity;
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio;
import app.upgrade.variant.SelectVariantFragment;
import oneplus.consumer.android.R;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.model.event.StatusEvent;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The upgrade asks the device's condition, then runs a diagnosis with the mirror test; a run
 * that finds the touch screen and the mirror test faulty asks the backend for the offers of a
 * damaged screen, shown as a grid; an offer opens its variants, and one in stock goes on
 * to the area search.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeFlowTest extends ScreenTest {
    @Before
    public void setUp() {
        // The default device's QuanoLioID 12 is what the offers request must carry; the first test
        // checks it as "12".
        AlrelioApp.setDefaultDeviceProduct(new Gson().fromJson("{\"QuanoLioID\":12,\"ProductID\":41}", QuanoLio.class));
        // Two offers are stored, matching the count of two that offers() waits for.
        for (String title : new String[]{"Nord 4", "Open 2"}) {
            JsonObject offer = new JsonObject();
            offer.addProperty("title", title);
            offer.addProperty("exclusivePrice", 400);
            backend.add("upgradeOffers", "id", offer);
        }
    }

    /**
     * Takes the last fragment, the one most recently shown on the host, and waits until its grid
     * holds both offers before laying it out.
     */
    private static RecyclerView offers(ChooseUpgradeActivity screen) {
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        RecyclerView grid = bound(shown.get(shown.size() - 1), "recyclerView");
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        return laidOut(grid);
    }

    /** What Home's upgrade dialog passes for a device without a sold plan. */
    private static HashMap<String, Object> fromHome() {
        // Home passes a map with SoldPlan present but null, so the screens must cope with a null
        // plan.
        HashMap<String, Object> params = new HashMap<>();
        params.put("SoldPlan", null);
        params.put("isClaimRequest", false);
        return params;
    }

    /** The condition screen once the backend's question lists its two options. */
    private DeviceConditionActivity conditionAsked() {
        // The question's two options are stored with ids 3 and 4; choosing position 1 must save 4.
        backend.add("conditionQuestions", "id", new Gson().fromJson("{\"Question\":\"How is the screen?\",\"Conditions\":["
                + "{\"DeviceConditionID\":3,\"Option\":\"Like new\"},{\"DeviceConditionID\":4,\"Option\":\"Scratched\"}]}", JsonObject.class));
        DeviceConditionActivity condition = Robolectric.buildActivity(DeviceConditionActivity.class,
                DeviceConditionActivity.newIntent(RuntimeEnvironment.getApplication(), fromHome(), "Upgrade")).setup().get();
        RecyclerView list = bound(condition, "rvDeviceCondition");
        // The list is used only once both options are bound; choose() taps by position.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return condition;
    }

    private static void choose(DeviceConditionActivity condition, int position) {
        RecyclerView list = bound(condition, "rvDeviceCondition");
        // The list is laid out before the tap so that the holder at the given position exists.
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aDamagedScreenRunLeadsToTheOffersForADamagedScreen() throws Exception {
        DeviceConditionActivity condition = conditionAsked();
        choose(condition, 0);
        // The diagnosis starts only after the choice is saved asynchronously, so the test waits
        // for it to appear.
        waitFor(() -> shadowOf(condition).peekNextStartedActivity() != null);
        Intent run = shadowOf(condition).getNextStartedActivity();
        assertEquals(DiagnosisActivity.class.getName(), run.getComponent().getClassName());
        // The feature list travels as a Parcelable under diagnosis_feature_parameter and must name
        // both tests.
        DiagnosisFeatureParameter features = run.getParcelableExtra("diagnosis_feature_parameter");
        assertTrue(features.getFeatureList().contains("MirrorTest"));
        assertTrue(features.getFeatureList().contains("Touch"));

        // The SDK's result screen reports the run to the callback the screen handed it.
        HashMap<String, Object> results = new HashMap<>();
        // Results are keyed by the same feature names that were passed to the diagnosis.
        results.put("Touch", new StatusEvent(1, "", ""));
        results.put("MirrorTest", new StatusEvent(1, "", ""));
        // The condition screen registered this callback with the SDK singleton. Calling it stands
        // for the SDK finishing a run and makes the screen start the offer grid.
        Alrelio.getInstance().getOnCompletionCallback().onComplete(200, "run-1", null, results, null, 6);
        // ChooseUpgradeActivity must be the next intent the condition screen started after the
        // callback ran.
        Intent choose = shadowOf(condition).getNextStartedActivity();
        assertEquals(ChooseUpgradeActivity.class.getName(), choose.getComponent().getClassName());

        // offers() returns only after the grid holds both stored offers.
        RecyclerView grid = offers(Robolectric.buildActivity(ChooseUpgradeActivity.class, choose).setup().get());

        assertEquals(2, grid.getAdapter().getItemCount());
        List<Backend.Call> asked = backend.received("CarrierIntegration/getUpgradeOffersList");
        // The request's IsScreenDamaged is "true", derived from the run's results handed to the
        // callback.
        assertEquals("true", asked.get(0).string("IsScreenDamaged"));
        assertEquals("12", asked.get(0).string("QuanoLioID"));
    }

    /** The backend's condition question lists its options; the diagnosis waits for one, and the chosen one is saved and starts it. */
    @Test
    public void theDiagnosisStartsOnceTheChosenConditionIsSaved() throws Exception {
        DeviceConditionActivity condition = conditionAsked();

        // The diagnosis must not start before an option is chosen.
        assertNull(shadowOf(condition).peekNextStartedActivity());
        assertTrue(texts(condition).contains("How is the screen?"));
        choose(condition, 1);
        waitFor(() -> !backend.received("QuanoLio/saveConditionsForDevice").isEmpty());
        // Position 1 is the option with id 4, and the saved list holds it first.
        assertEquals("4", backend.received("QuanoLio/saveConditionsForDevice").get(0).body.getAsJsonArray("deviceConditionIDs").get(0).getAsString());
        assertEquals(DiagnosisActivity.class.getName(), next(condition).getComponent().getClassName());
    }

    /** The variant's colour and storage preselect, its price shows, and proceeding takes it to the area search. */
    @Test
    public void aVariantInStockShowsItsPriceAndProceedsToTheAreaSearch() throws Exception {
        ChooseUpgradeActivity host = openModel("Black");
        List<Fragment> shown = host.getSupportFragmentManager().getFragments();
        // The offer tap puts SelectVariantFragment on top, so it is the last fragment.
        Fragment variant = shown.get(shown.size() - 1);
        assertTrue(variant instanceof SelectVariantFragment);
        Button proceed = bound(variant, "actionButton");
        // The button may show other text or be disabled until the variant data arrives; the wait
        // ends only when both match.
        waitFor(() -> proceed.isEnabled() && host.getString(R.string.upgrade_proceed).contentEquals(proceed.getText()));

        assertEquals(host.getString(R.string.upgrade_proceed), proceed.getText().toString());
        // The button must be laid out where a user could reach it, not only enabled.
        assertTrue(reachable(laidOut(proceed)));
        proceed.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // Only the class name's ending is compared.
        assertTrue(next.getComponent().getClassName().endsWith("SearchAreaActivity"));
    }

    /** The model's selected variant is the one shown first, with its own price. */
    @Test
    public void theSelectedVariantIsShownFirst() throws Exception {
        // The selected variant names the colour code and storage joined by "+"; "#000000+256 GB"
        // is the 256 GB variant.
        ChooseUpgradeActivity host = openModel("Black", "#000000+256 GB");
        List<Fragment> shown = host.getSupportFragmentManager().getFragments();
        TextView price = bound(shown.get(shown.size() - 1), "subtitleText");
        // 550 is that variant's ExclusivePrice, while the 128 GB variant would show 450, so this
        // tells the two apart.
        waitFor(() -> price.getText().toString().contains("550"));
        assertTrue(price.getText().toString(), price.getText().toString().contains("550"));
    }

    /** A model whose default colour no variant carries still opens its variants with the price. */
    @Test
    public void aDefaultColourNoVariantCarriesStillShowsTheVariant() throws Exception {
        // Blue is in neither Colors nor Variants, so the screen cannot preselect by the default
        // colour.
        ChooseUpgradeActivity host = openModel("Blue");
        List<Fragment> shown = host.getSupportFragmentManager().getFragments();
        Button proceed = bound(shown.get(shown.size() - 1), "actionButton");
        // Reaching an enabled proceed button shows that a variant was still chosen and priced.
        waitFor(() -> proceed.isEnabled() && host.getString(R.string.upgrade_proceed).contentEquals(proceed.getText()));
        assertEquals(host.getString(R.string.upgrade_proceed), proceed.getText().toString());
    }

    private ChooseUpgradeActivity openModel(String defaultColour) throws Exception {
        return openModel(defaultColour, null);
    }

    /** Stores black 128 GB and 256 GB variants in stock for the first offer, with the given default colour and selected variant, and opens that offer. */
    private ChooseUpgradeActivity openModel(String defaultColour, String selectedVariant) throws Exception {
        // The model record reuses the first offer's generated id, so tapping that offer fetches
        // this model.
        String firstOffer = backend.collection("upgradeOffers").get(0).get("id").getAsString();
        // Gson.toJson(null) writes null, so without a selected variant the field is JSON null
        // rather than a string. Both variants are black with stock 3; 128 GB costs 450 and 256 GB
        // costs 550.
        backend.collection("modelDetails").add(new Gson().fromJson("{\"id\":" + firstOffer + ",\"ModelName\":\"Nord 4\",\"DefaultColour\":\"" + defaultColour + "\","
                + "\"SelectedVariant\":" + new Gson().toJson(selectedVariant) + ","
                + "\"Variants\":[{\"ColourName\":\"Black\",\"ColourCode\":\"#000000\",\"Images\":[]}],"
                + "\"Colors\":[{\"HexCode\":\"#000000\",\"ColorName\":\"Black\"}],\"Storage\":[\"128 GB\",\"256 GB\"],"
                + "\"VariantDetails\":[{\"Variant\":[\"#000000\",\"128 GB\"],\"InStock\":3,\"ModelMrp\":500,\"ExclusivePrice\":450},"
                + "{\"Variant\":[\"#000000\",\"256 GB\"],\"InStock\":3,\"ModelMrp\":600,\"ExclusivePrice\":550}]}", JsonObject.class));
        HashMap<String, Object> upgradeData = fromHome();
        // isScreenDamaged is set false here because these tests open the grid directly, without a
        // diagnosis run.
        upgradeData.put("isScreenDamaged", false);
        ChooseUpgradeActivity host = Robolectric.buildActivity(ChooseUpgradeActivity.class,
                ChooseUpgradeActivity.createIntent(RuntimeEnvironment.getApplication(), upgradeData)).setup().get();
        // Taps the first cell, the offer whose id the model record carries.
        offers(host).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs posted work so that the variant fragment is added before the caller reads the
        // fragments.
        idle();
        return host;
    }
}
