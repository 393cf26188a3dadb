/*
 * Signs a consumer in, stores one address for them and one for another consumer, opens the
 * profile's places page, and checks that only their own address is listed beside the add row.
 * Tapping that address must start EditPlaceActivity carrying it as a ConsumerAddress extra.
 */
package app.address2;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.user.Screens;
import alrelio.android.consumer.user.profile.places.EditPlaceActivity;
import config.AppConfig;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The places tab lists the consumer's saved addresses from the backend; a tap opens it for editing. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePlacesFragmentTest extends Screens {
    @Test
    public void listsTheSavedAddressesAndOpensOneForEditing() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        int consumerId = signIn(consumer).getConsumerID();
        JsonObject home = new JsonObject();
        home.addProperty("ConsumerID", consumerId);
        home.addProperty("AddressType", "Home");
        home.addProperty("Address", "12 MG Road");
        home.addProperty("City", "Bengaluru");
        home.addProperty("Zipcode", "560001");
        backend.add("addresses", "ConsumerFavouriteLocationID", home);
        // The copy differs only in ConsumerID, so the count of two below proves the list filters
        // by owner rather than by content.
        JsonObject someoneElses = home.deepCopy();
        someoneElses.addProperty("ConsumerID", consumerId + 100);
        backend.add("addresses", "ConsumerFavouriteLocationID", someoneElses);

        HomeActivity activity = openProfileTab();
        RecyclerView list = profilePage(activity, ProfilePlacesFragment.class).requireView().findViewById(R.id.itemList);
        // The adapter may only be attached after the request answers, so the count is read once it
        // exists.
        waitFor(() -> list.getAdapter() != null);
        // The saved address and the "add new" row.
        assertEquals(2, list.getAdapter().getItemCount());
        laidOut(list);
        // The saved address is expected in row 0 in the new UI and in row 1 otherwise, the add row
        // taking the other place.
        int row = AppConfig.isNewUi ? 0 : 1;
        // findViewHolderForAdapterPosition returns null for rows not laid out, which is why
        // laidOut runs first.
        TextView address = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvPlaceAddress);
        assertTrue(address.getText().toString().contains("12 MG Road"));

        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = next(activity);
        assertEquals(EditPlaceActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read back through getParcelableExtra, so the address survives the parcel
        // round trip into the edit screen's intent.
        assertEquals("12 MG Road", next.<ConsumerAddress>getParcelableExtra("ConsumerAddress").getAddress());
    }
}
