package alveria;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import app.binding.UpgradeBaseBinding;
import devices.Screens;
import standin.Backend;

import static devices.Screens.record;
import static devices.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: a new device's warranty and bills, as the add-device form opens the screen for a service (listener 10). */
@RunWith(RobolectricTestRunner.class)
public class UploadInvoiceTest {
    private Backend backend;

    @BeforeClass
    public static void listen() throws Exception {
        Screens.listen();
    }

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void markingTheDeviceUnderWarrantyUpdatesItAndGoesOnToTheAddress() throws Exception {
        JsonObject tv = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", Screens.CONSUMER,
                "QuanoLioName", "Living room TV", "ProductID", 40, "IsUnderWarranty", false));
        QuanoLio product = backend.gson().fromJson(tv, QuanoLio.class);
        Activity activity = Robolectric.buildActivity(UploadInvoiceActivity.class, UploadInvoiceActivity
                .newIntentForService(RuntimeEnvironment.getApplication(), product, "repair", 10, true)).setup().get();
        waitFor(() -> !backend.received("QuanoLioDocument/retrieveAlveRia").isEmpty());
        UpgradeBaseBinding screen = Screens.binding(activity, UpgradeBaseBinding.class);

        screen.discountText.performClick();
        screen.actionButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(backend.find("QuanoLio", "QuanoLioID", product.getQuanoLioID()).get("IsUnderWarranty").getAsBoolean());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchAreaActivity.class.getName(), next.getComponent().getClassName());
    }
}
