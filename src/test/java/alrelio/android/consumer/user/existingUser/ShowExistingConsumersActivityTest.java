/*
 * Opens the existing-accounts screen over two backend consumers that share one mobile number, then
 * drives a row pick and the confirm button. The setup stores the number in preferences and builds
 * each ExistingContact from what backend.add returns for its record, so the list and the backend
 * hold the same accounts. Each test then checks what reached the backend and which screen was
 * started next.
 */
package alrelio.android.consumer.user.existingUser;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import alrelio.android.consumer.user.Screens;
import alrelio.android.consumer.user.loginOTP.OTPActivity;
import alrelio.android.consumer.user.profile.general.EditProfileActivity;
import alrelio.consumer.models.user.ExistingContact;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Of the accounts linked to a verified number, the one picked gets its own OTP; "can't find" makes a new one. */
@RunWith(RobolectricTestRunner.class)
public class ShowExistingConsumersActivityTest extends Screens {
    private ShowExistingConsumersActivity activity;
    private RecyclerView list;

    @Before
    public void openWithTwoAccounts() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        pref().putString("MobileNumber", "9876543210");
        ArrayList<ExistingContact> contacts = new ArrayList<>();
        for (String ref : new String[]{"ref-a", "ref-b"}) {
            JsonObject consumer = new JsonObject();
            consumer.addProperty("CustomerReferenceID", ref);
            consumer.addProperty("MobileNo", "9876543210");
            consumer.addProperty("PhoneCode", "+91");
            // The contact is parsed from the record backend.add returns, not from the JsonObject
            // built above.
            contacts.add(backend.gson().fromJson(backend.add("consumers", "ConsumerID", consumer), ExistingContact.class));
        }
        activity = Robolectric.buildActivity(ShowExistingConsumersActivity.class, ShowExistingConsumersActivity.IntentFactory
                .newIntent(RuntimeEnvironment.getApplication(), contacts, null)).setup().get();
        // laidOut gives the rows view holders; without a layout pass
        // findViewHolderForAdapterPosition returns null.
        list = laidOut(activity.findViewById(R.id.rvExistingContList));
    }

    /**
     * Clicks the row, then confirm, and waits for the next started activity, because the request
     * and the navigation finish only after the backend answers.
     */
    private void pick(int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        activity.findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void thePickedAccountGetsItsOwnOtp() {
        // Two accounts give three rows, so the extra last row is the one pick(2) uses in the other
        // test.
        assertEquals(3, list.getAdapter().getItemCount());
        pick(1);
        // Row 1 is the second contact, so its reference ref-b is what the OTP request carries.
        assertEquals("ref-b", backend.received("Consumer/requestOTP").get(0).string("customerReferenceID"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ref-b", next.<ExistingContact>getParcelableExtra("existingContact").getCustomerReferenceID());
    }

    @Test
    public void cantFindMyNumberCreatesANewAccountForTheVerifiedNumber() {
        JsonObject verified = new JsonObject();
        verified.addProperty("Contact", "mobile:+91-9876543210");
        backend.collection("verifiedContacts").add(verified);
        // With the number already in verifiedContacts, the last row adds a third consumer record
        // and opens the profile form.
        pick(2);
        assertEquals(3, backend.collection("consumers").size());
        assertEquals(EditProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
