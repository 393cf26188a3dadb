package alrelio.android.consumer.addDevice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsActivity;
import alrelio.android.consumer.addDevice.selectModel.SelectModelActivity;
import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.models.Product;
import app.binding.DetailPanelBinding;
import app.binding.EditFormBase;
import devices.Screens;
import oneplus.consumer.android.R;
import standin.Backend;

import static devices.Screens.click;
import static devices.Screens.model;
import static devices.Screens.opened;
import static devices.Screens.shows;
import static devices.Screens.toastText;
import static devices.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25-J28: adding a device, from the category to the details form, each screen opened as its caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Backend backend;
    private ProductSubCategory television;
    private Brand contoso;

    @BeforeClass
    public static void listen() throws Exception {
        Screens.listen();
    }

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        Screens.catalogue(backend);
        television = model(backend, "ProductSubCategory", "ProductSubCategoryID", 15, ProductSubCategory.class);
        contoso = model(backend, "Brand", "BrandID", 4, Brand.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void j25TheConfiguredCategoriesAreListedAndOneOpensItsModels() throws Exception {
        JsonArray products = new JsonArray();
        products.add(Screens.record("ProductSubCategoryID", 15, "ProductSubCategory", "Television"));
        products.add(Screens.record("ProductSubCategoryID", 16, "ProductSubCategory", "Refrigerator"));
        JsonObject config = new JsonObject();
        config.add("Products", products);
        Screens.appConfig(backend, config);

        Activity activity = Robolectric.buildActivity(SelectSubCategoryActivity.class,
                SelectSubCategoryActivity.createIntent(context, "", 3, "MyDevices", false, "home")).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Refrigerator"));
        assertTrue(shows(screen, "Television"));

        ((EditText) activity.findViewById(R.id.etSearchView)).setText("tele");
        waitFor(() -> !shows(screen, "Refrigerator"));
        assertFalse(shows(screen, "Refrigerator"));

        click(screen, "Television");
        Intent next = opened(activity);
        assertEquals(SelectModelActivity.class.getName(), className(next));
        assertEquals("Television", ((ProductSubCategory) next.getParcelableExtra("SubCategory")).getProductSubCategory());
    }

    @Test
    public void j26TheBrandsProductsComeFromTheBackendAndPickingOneAddsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(SelectModelActivity.class,
                SelectModelActivity.createBrandIntent(context, television, contoso, "", 3, "MyDevices", true, "home"))
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Contoso 55 QLED"));
        click(screen, "Contoso 55 QLED");
        waitFor(() -> !backend.received("QuanoLio/addDevice").isEmpty());
        JsonObject sent = backend.received("QuanoLio/addDevice").get(0).body;
        assertEquals(40, sent.get("ProductID").getAsInt());
        assertEquals(Screens.CONSUMER, sent.get("ConsumerID").getAsInt());
    }

    @Test
    public void j27TheDetailsFormAddsTheDeviceAndOpensItsDetails() throws Exception {
        Product product = model(backend, "Product", "ProductID", 40, Product.class);
        Activity activity = Robolectric.buildActivity(AddDeviceDetailsActivity.class,
                AddDeviceDetailsActivity.createIntent(context, television, contoso, product, "", 3, "SelectModel", true))
                .setup().get();
        DetailPanelBinding form = Screens.binding(activity, DetailPanelBinding.class);
        form.etNickname.setText("Living room TV");
        form.etImei1.setText("49015420323");
        form.btnSave.performClick();
        assertEquals(String.format(activity.getString(R.string.imei_notValid), activity.getString(R.string.imei_1)), toastText());

        form.etImei1.setText("490154203237518");
        form.btnSave.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        JsonObject sent = backend.received("QuanoLio/addDevice").get(0).body;
        assertEquals("Living room TV", sent.get("TagName").getAsString());
        assertEquals("490154203237518", sent.get("ProductUniqueID").getAsString());
        Intent next = opened(activity);
        assertEquals(DeviceDetailsActivity.class.getName(), className(next));
    }

    @Test
    public void j28AnUnlistedDeviceGoesOnToTheDetailsWithTheTypedNames() throws Exception {
        Activity activity = Robolectric.buildActivity(AddUnregisteredDeviceActivity.class,
                AddUnregisteredDeviceActivity.createIntent(context, television, "", 3, "SelectModel", true, false))
                .setup().get();
        EditFormBase form = Screens.binding(activity, EditFormBase.class);
        form.nameInput.setText("<b>Acme</b>");
        form.phoneInput.setText("Acme Vision 40");
        form.saveButton.performClick();
        assertEquals(activity.getString(R.string.html_tags_not_allowed), ShadowToast.getTextOfLatestToast());

        form.nameInput.setText("Acme");
        form.saveButton.performClick();
        Intent next = opened(activity);
        assertEquals(AddDeviceDetailsActivity.class.getName(), className(next));
        assertEquals("Acme", ((Brand) next.getParcelableExtra("Brand")).getBrandName());
        assertEquals("Acme Vision 40", ((Product) next.getParcelableExtra("ProductDetail")).getProductName());
        assertEquals("Unregistered", next.getStringExtra("Source"));
    }
}
