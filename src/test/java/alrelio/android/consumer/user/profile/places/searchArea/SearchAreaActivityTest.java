/*
 * Robolectric tests of SearchAreaActivity, each launched with the intent createIntentForProduct
 * builds for the home screen's service-centre tile. Two tests store a state, sign a consumer in
 * and store one Office address. They wait for the saved-addresses list to fill, tap its first row
 * and check the ConsumerAddress in the intent started next. One test hands place suggestions
 * straight to the activity and checks that the rows and the no-results note can be reached. The
 * last publishes productVerified events to check that the screen takes them before it is destroyed
 * and not after.
 */
package alrelio.android.consumer.user.profile.places.searchArea;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.serviceCenters.ServiceLocationsActivity;
import alrelio.android.consumer.user.Screens;
import app.common.DisposableManager;
import location.picker.PlaceSuggestion;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Finding a service centre, the consumer's saved addresses are offered and the one picked goes on to the centres. */
@RunWith(RobolectricTestRunner.class)
public class SearchAreaActivityTest extends Screens {
    @Test
    public void aSavedAddressPickedOpensTheServiceCentresForIt() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject karnataka = new JsonObject();
        karnataka.addProperty("State", "Karnataka");
        backend.add("states", "StateID", karnataka);
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        int consumerId = signIn(consumer).getConsumerID();
        JsonObject office = new JsonObject();
        office.addProperty("ConsumerID", consumerId);
        office.addProperty("AddressType", "Office");
        office.addProperty("Address", "4 Residency Road");
        office.addProperty("City", "Bengaluru");
        office.addProperty("State", "Karnataka");
        // This single Office address is the only row the saved list is expected to show.
        backend.add("addresses", "ConsumerFavouriteLocationID", office);

        // As the home screen's service-centre tile opens it (HomeActions).
        Intent intent = SearchAreaActivity.createIntentForProduct(RuntimeEnvironment.getApplication(), null, "", 6,
                false, true, null, null, true);
        // setup() brings the activity to resumed, but the saved addresses arrive later, hence the
        // wait below.
        SearchAreaActivity activity = Robolectric.buildActivity(SearchAreaActivity.class, intent).setup().get();
        RecyclerView saved = activity.findViewById(R.id.savedAddressesRecycler);
        // The adapter may be unset or empty until the addresses load, so both are checked before
        // counting.
        waitFor(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() > 0);
        // Exactly one row, for the one stored address.
        assertEquals(1, saved.getAdapter().getItemCount());
        // Row 0 only has a view holder to click once the RecyclerView has been laid out.
        laidOut(saved).findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = next(activity);
        assertEquals(ServiceLocationsActivity.class.getName(), next.getComponent().getClassName());
        // The picked address travels as a ConsumerAddress parcelable under the extra
        // ConsumerAddress, bound for ServiceLocationsActivity.
        assertEquals("4 Residency Road", next.<ConsumerAddress>getParcelableExtra("ConsumerAddress").getAddress());
    }

    /** Where the country's form does not ask for the state, the saved address picked still goes on with its state's id. */
    @Test
    public void aSavedAddressPickedGoesOnWithItsStatesId() {
        // India's record is kept so its CountryConfig can be changed after the config is loaded.
        JsonObject india = country("IN", "India", "+91");
        loadConfig(new JsonObject(), india);
        JsonArray fields = new JsonArray();
        // The State address field is marked not mandatory, so the country's form does not ask for
        // a state.
        fields.add(record("KeyName", "State", "Mandatory", false));
        india.add("CountryConfig", record());
        india.getAsJsonObject("CountryConfig").add("AddressFields", fields);
        // The changed country record is also added to the backend's Country collection.
        backend.collection("Country").add(india);
        // The id the backend assigns to Karnataka is the one the picked address must carry on.
        int karnatakaId = backend.add("states", "StateID", record("State", "Karnataka")).get("StateID").getAsInt();
        int consumerId = signIn(record("Name", "Asha", "MobileNo", "9876543210")).getConsumerID();
        // The saved address names its state only by the text Karnataka, with no id.
        backend.add("addresses", "ConsumerFavouriteLocationID", record("ConsumerID", consumerId, "AddressType", "Office",
                "Address", "4 Residency Road", "City", "Bengaluru", "State", "Karnataka"));

        Intent intent = SearchAreaActivity.createIntentForProduct(RuntimeEnvironment.getApplication(), null, "", 6,
                false, true, null, null, true);
        SearchAreaActivity activity = Robolectric.buildActivity(SearchAreaActivity.class, intent).setup().get();
        RecyclerView saved = activity.findViewById(R.id.savedAddressesRecycler);
        waitFor(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() > 0);
        laidOut(saved).findViewHolderForAdapterPosition(0).itemView.performClick();

        // getStateId must equal Karnataka's backend id, so the state name has to be resolved to
        // its id before the address is handed on.
        assertEquals(karnatakaId, next(activity).<ConsumerAddress>getParcelableExtra("ConsumerAddress").getStateId());
    }

    /** Each place suggestion is a row of its own, the note under them on the screen too (one row filled the list). */
    @Test
    public void eachPlaceSuggestionIsARowOfItsOwn() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        Intent intent = SearchAreaActivity.createIntentForProduct(RuntimeEnvironment.getApplication(), null, "", 6,
                false, true, null, null, true);
        SearchAreaActivity activity = Robolectric.buildActivity(SearchAreaActivity.class, intent).setup().get();
        // The suggestions' list is set up once the address fields have come from the server.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.suggestionsRecycler)).getAdapter() != null);
        ((EditText) activity.findViewById(R.id.searchEditText)).setText("MG Road");
        // What the presenter hands over when Places answers (the stand-in Places service answers no search).
        activity.showAutocompleteResults(Arrays.asList(new PlaceSuggestion("MG Road, Bengaluru", "a"),
                new PlaceSuggestion("MG Road, Pune", "b")));
        // Laying the list out after the results are set is what gives row 1 a view holder.
        RecyclerView suggestions = laidOut(activity.findViewById(R.id.suggestionsRecycler));

        // A reachable row 1 shows the two suggestions are separate rows; noResultsView must be
        // reachable as well.
        assertTrue(reachable(suggestions.findViewHolderForAdapterPosition(1).itemView));
        assertTrue(reachable(activity.findViewById(R.id.noResultsView)));
    }

    /** The screen takes the product the app announces as verified while open, and no longer once closed. */
    @Test
    public void anOpenScreenTakesTheAnnouncedProductAndAClosedOneNoLonger() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        ActivityController<SearchAreaActivity> screen = Robolectric.buildActivity(SearchAreaActivity.class,
                SearchAreaActivity.createIntentForProduct(RuntimeEnvironment.getApplication(), null, "", 6, false, true, null, null, true)).setup();
        // As in the earlier test, the suggestions adapter is awaited before anything is published.
        waitFor(() -> ((RecyclerView) screen.get().findViewById(R.id.suggestionsRecycler)).getAdapter() != null);
        // Published while the screen is resumed; getBrand must then report the BrandName it took,
        // Sony.
        DisposableManager.publish("productVerified", new com.google.gson.Gson().fromJson("{\"BrandName\":\"Sony\"}", QuanoLio.class));
        assertEquals("Sony", screen.get().getBrand());
        // pause, stop and destroy run the screen's teardown, after which a new publish must leave
        // the brand at Sony.
        screen.pause().stop().destroy();

        DisposableManager.publish("productVerified", new com.google.gson.Gson().fromJson("{\"BrandName\":\"LG\"}", QuanoLio.class));
        assertEquals("Sony", screen.get().getBrand());
    }
}
