/*
 * Drives each step of adding a device through Robolectric activities built from their own
 * createIntent methods: the category list and its search filter, a brand's model list, the details
 * form with its IMEI check, and the form for a device the catalogue lacks. The screen each step
 * opens next is read from the started intent, and the app's calls are read back from the bodies
 * the backend received. The tests share the subcategory with id 15 and the brand with id 4, both
 * taken from catalogue().
 */
package alrelio.android.consumer.addDevice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Adding a device, from the category to the details form, each screen opened as its caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends Screens {
    private final Context context = RuntimeEnvironment.getApplication();
    private ProductSubCategory television;
    private Brand contoso;

    @Before
    public void setUp() {
        catalogue();
        television = model("ProductSubCategory", "ProductSubCategoryID", 15, ProductSubCategory.class);
        contoso = model("Brand", "BrandID", 4, Brand.class);
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theConfiguredCategoriesAreListedAndOneOpensItsModels() throws Exception {
        JsonArray products = new JsonArray();
        products.add(record("ProductSubCategoryID", 15, "ProductSubCategory", "Television"));
        products.add(record("ProductSubCategoryID", 16, "ProductSubCategory", "Refrigerator"));
        JsonObject config = new JsonObject();
        config.add("Products", products);
        // The app configuration's Products array is what the category screen lists, here with two
        // entries.
        appConfig(config);

        Activity activity = Robolectric.buildActivity(SelectSubCategoryActivity.class,
                SelectSubCategoryActivity.createIntent(context, "", 3, "MyDevices", false, "home")).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The list fills only after the app's call returns, so the test waits for the second entry
        // before it checks the first entry and the title.
        waitFor(() -> shows(screen, "Refrigerator"));
        assertTrue(shows(screen, "Television"));
        assertTrue(shows(screen, activity.getString(R.string.select_category)));

        // Typing "tele" filters the list, which hides Refrigerator and leaves Television to be
        // clicked below.
        input(screen, activity.getString(R.string.hint_search_here)).setText("tele");
        waitFor(() -> !shows(screen, "Refrigerator"));
        // waitFor returns quietly after five seconds, so this assert is what fails if the filter
        // never takes effect.
        assertFalse(shows(screen, "Refrigerator"));

        click(screen, "Television");
        // next() waits for the started intent and unwraps its extras before they are read.
        Intent next = next(activity);
        assertEquals(SelectModelActivity.class.getName(), className(next));
        assertEquals("Television", ((ProductSubCategory) next.getParcelableExtra("SubCategory")).getProductSubCategory());
    }

    @Test
    public void theBrandsProductsComeFromTheBackendAndPickingOneAddsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(SelectModelActivity.class,
                SelectModelActivity.createBrandIntent(context, television, contoso, "", 3, "MyDevices", true, "home"))
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        // The model name arrives with brand 4's products, so the test waits for it to appear
        // before clicking it.
        waitFor(() -> shows(screen, "Contoso 55 QLED"));
        click(screen, "Contoso 55 QLED");
        // The body of the add call carries product id 40 and the CONSUMER id.
        waitFor(() -> !backend.received("QuanoLio/addDevice").isEmpty());
        JsonObject sent = backend.received("QuanoLio/addDevice").get(0).body;
        assertEquals(40, sent.get("ProductID").getAsInt());
        assertEquals(CONSUMER, sent.get("ConsumerID").getAsInt());
    }

    @Test
    public void theDetailsFormAddsTheDeviceAndOpensItsDetails() throws Exception {
        Product product = model("Product", "ProductID", 40, Product.class);
        Activity activity = Robolectric.buildActivity(AddDeviceDetailsActivity.class,
                AddDeviceDetailsActivity.createIntent(context, television, contoso, product, "", 3, "SelectModel", true))
                .setup().get();
        DetailPanelBinding form = binding(activity, DetailPanelBinding.class);
        form.etNickname.setText("Living room TV");
        form.etImei1.setText("49015420323");
        form.btnSave.performClick();
        // An 11-digit IMEI is refused on the device. The toast is checked at once without waiting,
        // and the add call read below is the first one received, so this attempt sent nothing.
        assertEquals(String.format(activity.getString(R.string.imei_notValid), activity.getString(R.string.imei_1)), toastText());

        form.etImei1.setText("490154203237518");
        form.btnSave.performClick();
        Intent next = next(activity);

        // get(0) holds the body of the valid attempt, with the nickname sent as TagName and the
        // IMEI as ProductUniqueID.
        JsonObject sent = backend.received("QuanoLio/addDevice").get(0).body;
        assertEquals("Living room TV", sent.get("TagName").getAsString());
        assertEquals("490154203237518", sent.get("ProductUniqueID").getAsString());
        assertEquals(DeviceDetailsActivity.class.getName(), className(next));
    }

    @Test
    public void anUnlistedDeviceGoesOnToTheDetailsWithTheTypedNames() throws Exception {
        Activity activity = Robolectric.buildActivity(AddUnregisteredDeviceActivity.class,
                AddUnregisteredDeviceActivity.createIntent(context, television, "", 3, "SelectModel", true, false))
                .setup().get();
        EditFormBase form = binding(activity, EditFormBase.class);
        // The first row's label is the brand-name text, so nameInput holds the brand here and
        // phoneInput holds the model name.
        assertTrue(texts(form.rowFirst).contains(activity.getString(R.string.devices_brand_name)));
        form.nameInput.setText("<b>Acme</b>");
        form.phoneInput.setText("Acme Vision 40");
        form.saveButton.performClick();
        // Markup in the brand name is refused with a toast, and the intent read next carries
        // "Acme", so the refused attempt started no screen.
        assertEquals(activity.getString(R.string.html_tags_not_allowed), ShadowToast.getTextOfLatestToast());

        form.nameInput.setText("Acme");
        form.saveButton.performClick();
        Intent next = next(activity);
        assertEquals(AddDeviceDetailsActivity.class.getName(), className(next));
        assertEquals("Acme", ((Brand) next.getParcelableExtra("Brand")).getBrandName());
        assertEquals("Acme Vision 40", ((Product) next.getParcelableExtra("ProductDetail")).getProductName());
        // The details screen is given "Unregistered" as its Source.
        assertEquals("Unregistered", next.getStringExtra("Source"));
    }

    @Test
    public void aBrandEditedAfterComingBackIsTheOneSentOn() throws Exception {
        Activity activity = Robolectric.buildActivity(AddUnregisteredDeviceActivity.class,
                AddUnregisteredDeviceActivity.createIntent(context, television, "", 3, "SelectModel", true, false))
                .setup().get();
        EditFormBase form = binding(activity, EditFormBase.class);
        form.nameInput.setText("Acme");
        form.phoneInput.setText("Acme Vision 40");
        form.saveButton.performClick();
        // next() takes the first intent off the queue, so the next call can only see the intent
        // from the second save.
        next(activity);

        form.nameInput.setText("Acme Pro");
        form.saveButton.performClick();
        // The second save sends the edited brand, not the one sent by the first save.
        assertEquals("Acme Pro", ((Brand) next(activity).getParcelableExtra("Brand")).getBrandName());
    }
}
