/*
 * Drives TradeInHomeRetailActivity against the fake backend from ScreenTest. setUp stores one SKU
 * model with ProductID 41, brand Nord, model Nord 3, trade-in price 250 and a 128 GB storage
 * attribute. The first two tests start from a product and read that SKU through getSKUDetails, the
 * second after adding a 256 GB variant, and follow the submit button to TradeInOptionFragment. The
 * first goes on through the store option to DiagnosisActivity. The last two start from a bundle
 * that describes a finished diagnosis and parcels the SKU. One checks the quote, the certificate
 * QR, the store code shown on tapping it, and the report. The other checks the toast shown when
 * the backend knows no diagnosis run.
 */
package app.diagnosis.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.diagnosis.tradeIn.TradeInHomeRetailActivity;
import alrelio.android.consumer.diagnosis.tradeIn.models.SKUModel;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import app.binding.AddressFormBase;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The retail trade-in: the device's SKU from the backend, the store option starting the
 * diagnosis, then the certificate QR with the quote, and the diagnosis report.
 */
@RunWith(RobolectricTestRunner.class)
public class RetailTradeInTest extends ScreenTest {
    private static final String IMEI = "356938035643809";
    /**
     * Holds the object returned by backend.add; the variant test adds to its attributes and
     * diagnosed parcels it.
     */
    private JsonObject sku;

    @Before
    public void setUp() {
        sku = new JsonObject();
        sku.addProperty("ProductID", 41);
        sku.addProperty("BrandName", "Nord");
        sku.addProperty("ProductName", "Nord 3");
        sku.addProperty("TradeInPrice", "250");
        JsonObject storage = new JsonObject();
        storage.addProperty("Name", "Storage");
        storage.addProperty("Value", "128 GB");
        JsonArray attributes = new JsonArray();
        attributes.add(storage);
        sku.add("SkuModelAttributes", attributes);
        sku = backend.add("skuModels", "SkuModelID", sku);
    }

    /**
     * The last fragment in the manager is taken to be the one showing, because screens are added
     * one after another.
     */
    private static Fragment top(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void theDevicesSkuShowsAndTheStoreOptionStartsTheDiagnosis() throws Exception {
        // ProductID 41 matches the stored SKU, so the getSKUDetails request can find it.
        QuanoLio product = new Gson().fromJson("{\"ProductID\":41,\"ProductUniqueID\":\"" + IMEI + "\"}", QuanoLio.class);
        TradeInHomeRetailActivity screen = Robolectric.buildActivity(TradeInHomeRetailActivity.class,
                TradeInHomeRetailActivity.createIntent(RuntimeEnvironment.getApplication(), product)).setup().get();
        TextView model = screen.findViewById(R.id.tvFeedbackHint);
        // Waits until the SKU response has filled in the model name.
        waitFor(() -> "Nord 3".contentEquals(model.getText()));

        assertEquals("Nord 3", model.getText().toString());
        assertEquals("Nord", ((TextView) screen.findViewById(R.id.tvLabelValue)).getText().toString());
        assertEquals("41", backend.received("TradeIn/Consumer/getSKUDetails").get(0).string("ProductID"));
        screen.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> top(screen) instanceof TradeInOptionFragment);

        // The tap opens a bottom sheet; idle lets it show before its start button is clicked.
        screen.findViewById(R.id.optionsContainer).performClick();
        idle();
        screen.getBottomSheet().findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiagnosisActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSecondStorageVariantOfOneModelGoesOnWithThatModel() throws Exception {
        JsonObject larger = new JsonObject();
        larger.addProperty("Name", "Storage");
        larger.addProperty("Value", "256 GB");
        // Adds a second storage value to the SKU stored in setUp, so the spinner offers two
        // variants and index 1 selects 256 GB.
        sku.getAsJsonArray("SkuModelAttributes").add(larger);
        QuanoLio product = new Gson().fromJson("{\"ProductID\":41,\"ProductUniqueID\":\"" + IMEI + "\"}", QuanoLio.class);
        TradeInHomeRetailActivity screen = Robolectric.buildActivity(TradeInHomeRetailActivity.class,
                TradeInHomeRetailActivity.createIntent(RuntimeEnvironment.getApplication(), product)).setup().get();
        TextView model = screen.findViewById(R.id.tvFeedbackHint);
        waitFor(() -> "Nord 3".contentEquals(model.getText()));

        ((android.widget.Spinner) screen.findViewById(R.id.tvFeedbackSpinner)).setSelection(1);
        idle();
        screen.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> top(screen) instanceof TradeInOptionFragment);
        // The chosen variant and the brand reach the option fragment as its arguments.
        assertEquals("256 GB", top(screen).getArguments().getString("Variant"));
        assertEquals("Nord", top(screen).getArguments().getString("Brand"));
    }

    /**
     * Builds the arguments for the post-diagnosis screen; diagnosisUuid decides whether the
     * backend can find a matching run.
     */
    private Bundle diagnosed(String diagnosisUuid) {
        Bundle bundle = new Bundle();
        bundle.putString("IMEI", IMEI);
        bundle.putString("model", "Nord 3");
        bundle.putString("Variant", "128 GB");
        bundle.putString("Brand", "Nord");
        bundle.putString("diagnosis_uuid", diagnosisUuid);
        bundle.putParcelable("sku", new Gson().fromJson(sku, SKUModel.class));
        HashMap<String, Object> result = new HashMap<>();
        result.put("CreatedDate", "2026-12-15");
        bundle.putSerializable("diagnosis_result", result);
        return bundle;
    }

    @Test
    public void theCertificateQrAndQuoteShowThenTheReport() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        JsonObject run = new JsonObject();
        run.addProperty("DiagnosisUUID", "run-7");
        // Registers run-7, so createCertificate for that UUID finds a run.
        backend.add("diagnoses", "DiagnosisID", run);
        TradeInHomeRetailActivity screen = Robolectric.buildActivity(TradeInHomeRetailActivity.class,
                TradeInHomeRetailActivity.createFragmentIntent(RuntimeEnvironment.getApplication(), diagnosed("run-7"), 100)).setup().get();
        // The binding is read by reflection from the top fragment, because it is a private field.
        AddressFormBase binding = ReflectionHelpers.getField(top(screen), "binding");
        // Waits until both the quote title and the QR icon are shown.
        waitFor(() -> binding.titleText.getText().length() > 0 && binding.iconView.getVisibility() == View.VISIBLE);

        // The quote text includes the SKU's trade-in price of 250.
        assertTrue(binding.titleText.getText().toString().contains("250"));
        assertEquals("run-7", backend.received("Diagnosis/createCertificate").get(0).string("diagnosisUuid"));
        assertEquals(IMEI, backend.received("TradeIn/Consumer/saveAndCalculateAmount").get(0).string("ProductUniqueID"));
        // The certificate's QR image and its countdown; a tap on the QR brings the store's code.
        waitFor(() -> binding.noteText.getVisibility() == View.VISIBLE && binding.noteText.getText().length() > 0);
        assertNotNull(binding.iconView.getDrawable());
        binding.iconView.performClick();
        waitFor(() -> screen.getBottomSheet().isShowing());
        // The expected code is the certificate ID times 7919, modulo 1000000, padded to six
        // digits; ID 1, for example, gives "007919".
        int certificate = backend.collection("certificates").get(0).get("CertificateID").getAsInt();
        assertEquals(String.format("%06d", certificate * 7919 % 1000000),
                ((TextView) screen.getBottomSheet().findViewById(R.id.tvCode)).getText().toString());
        // The sheet is dismissed before the left button is pressed, so the report can take its
        // place.
        screen.getBottomSheet().dismiss();
        binding.leftButton.performClick();
        waitFor(() -> top(screen) instanceof DiagnosisReportFragment);
        assertEquals(IMEI, ((TextView) screen.findViewById(R.id.labelEight)).getText().toString());
        // The texts on screen contain the IMEI label, a newline, the IMEI and another newline;
        // passing the texts as the message shows them all if the assertion fails.
        assertTrue(texts(screen), texts(screen).contains(screen.getString(R.string.imei) + "\n" + IMEI + "\n"));
        assertEquals("run-7", ((TextView) screen.findViewById(R.id.labelSix)).getText().toString());
    }

    @Test
    public void aRunTheBackendDoesNotKnowGetsNoCertificate() throws Exception {
        TradeInHomeRetailActivity screen = Robolectric.buildActivity(TradeInHomeRetailActivity.class,
                TradeInHomeRetailActivity.createFragmentIntent(RuntimeEnvironment.getApplication(), diagnosed("unknown"), 100)).setup().get();
        // An unknown run produces a toast instead of a certificate, so the test waits for that
        // toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("No diagnosis found for this device", toastText());
        // The show-at-store hint never appears, because no certificate QR was made.
        assertTrue(texts(screen), !texts(screen).contains(screen.getString(R.string.trade_in_qr_show_at_store)));
    }
}
