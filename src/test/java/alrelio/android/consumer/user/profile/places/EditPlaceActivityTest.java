/*
 * Robolectric tests of EditPlaceActivity. Before each test, an India config is loaded, the state
 * Karnataka is stored and a consumer is signed in. open then builds a Home address for that
 * consumer and launches the screen the way the places tab or the area search would. Each test
 * presses buttons through the AddPlaceBase binding, then checks the backend's addresses
 * collection, the activity result, the confirmation dialog or a toast. The form is only usable
 * once its fields exist, so open waits for them before returning.
 */
package alrelio.android.consumer.user.profile.places;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.user.Screens;
import alrelio.base.sdk.util.SecurityUtilsKt;
import app.binding.AddPlaceBase;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A saved address opened from the places tab is changed or deleted on the backend. */
@RunWith(RobolectricTestRunner.class)
public class EditPlaceActivityTest extends Screens {
    /**
     * Id of the signed-in consumer; every address open builds belongs to it.
     */
    private int consumerId;
    /**
     * The address open last built: the backend's copy with its ConsumerFavouriteLocationID in the
     * edit flow, or the unsaved JSON without an id in the AddAddress flow.
     */
    private JsonObject stored;

    @Before
    public void storeAnAddress() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject state = new JsonObject();
        state.addProperty("State", "Karnataka");
        // Karnataka must be in the backend's states, because the stored address names it and the
        // form waits for the states to arrive.
        state.addProperty("StateCode", 29);
        backend.add("states", "StateID", state);
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        consumerId = signIn(consumer).getConsumerID();
    }

    private EditPlaceActivity open(String landmark) {
        // EditAddress is the default flow, in which an address already on the backend is changed.
        return open(landmark, "EditAddress");
    }

    private EditPlaceActivity open(String landmark, String flow) {
        JsonObject address = new JsonObject();
        address.addProperty("ConsumerID", consumerId);
        address.addProperty("AddressType", "Home");
        address.addProperty("Address", "12 MG Road");
        address.addProperty("Landmark", landmark);
        address.addProperty("City", "Bengaluru");
        address.addProperty("State", "Karnataka");
        address.addProperty("Postcode", "560001");
        // AddAddress means an address not yet saved, so it is left out of the backend; any other
        // flow stores it first so the screen edits a record that has an id.
        stored = flow.equals("AddAddress") ? address : backend.add("addresses", "ConsumerFavouriteLocationID", address);
        // As ProfilePlacesFragment.openEditAddress opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPlaceActivity.class)
                .putExtra("ConsumerAddress", backend.gson().fromJson(stored, ConsumerAddress.class))
                .putExtra("AddressRank", 1).putExtra("flow", flow).putExtra("IsPlanPurchaseFlow", false);
        // The screen is launched with the intent wrapped by wrapIntentForSecurity, not the bare
        // intent built above.
        EditPlaceActivity activity = Robolectric.buildActivity(EditPlaceActivity.class,
                SecurityUtilsKt.wrapIntentForSecurity(intent)).setup().get();
        // The form is built once the address fields and the backend's states are in.
        waitFor(() -> binding(activity, AddPlaceBase.class).llEditFields.getChildCount() > 0);
        return activity;
    }

    @Test
    public void aChangedTypeIsSavedOnTheBackend() {
        EditPlaceActivity activity = open("Near the park");
        // Switching the type from Home to Office and then saving should change the stored record.
        binding(activity, AddPlaceBase.class).officeButton.performClick();
        binding(activity, AddPlaceBase.class).btnAddPlace.performClick();
        waitFor(activity::isFinishing);

        assertEquals("Office", backend.find("addresses", "ConsumerFavouriteLocationID",
                stored.get("ConsumerFavouriteLocationID").getAsInt()).get("AddressType").getAsString());
        // The screen finishes with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anAddressFoundInTheAreaSearchIsAddedToTheBackend() {
        // As SearchAreaActivity.openEditPlace hands over the address it found.
        EditPlaceActivity activity = open("Near the park", "AddAddress");
        // Saving with no changes is enough; the address handed over is created as a new record.
        binding(activity, AddPlaceBase.class).btnAddPlace.performClick();
        waitFor(activity::isFinishing);
        // The new record has no id known to the test, so it is looked up by its street; ConsumerID
        // is compared as text.
        JsonObject added = backend.find("addresses", "Address", "12 MG Road");
        assertEquals(String.valueOf(consumerId), added.get("ConsumerID").getAsString());
        assertEquals("560001", added.get("Postcode").getAsString());
    }

    @Test
    public void deletingAsksFirstThenRemovesItFromTheBackend() {
        EditPlaceActivity activity = open("Near the park");
        // Delete first asks for confirmation; nothing is removed until Yes is clicked.
        binding(activity, AddPlaceBase.class).tvDeleteAddress.performClick();
        // The question is shared with the device screen; it must not ask about a device here.
        assertTrue(dialogTexts().contains(activity.getString(R.string.sure_want_to_delete)));
        assertFalse(dialogTexts().contains("device"));
        assertTrue(clickInDialog(activity.getString(R.string.yes)));
        waitFor(activity::isFinishing);
        // Once Yes is clicked, the record is gone and find returns null for its id.
        assertNull(backend.find("addresses", "ConsumerFavouriteLocationID", stored.get("ConsumerFavouriteLocationID").getAsInt()));
    }

    @Test
    public void anAddressWithoutALandmarkShowsItsMessage() {
        // An empty landmark fails validation before any request is made.
        EditPlaceActivity activity = open("");
        binding(activity, AddPlaceBase.class).btnAddPlace.performClick();
        assertEquals(activity.getString(R.string.landmark_notValid), toastText());
        // No call to ConsumerFavouritelocation/updateLocation may have reached the backend.
        assertTrue(backend.received("ConsumerFavouritelocation/updateLocation").isEmpty());
    }
}
