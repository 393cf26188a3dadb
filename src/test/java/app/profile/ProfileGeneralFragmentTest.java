/*
 * Opens the general profile tab for a signed-in consumer whose name was then changed on the
 * server. The first test waits for that server name to show, saves an edited name, and checks that
 * both the stored record and the screen take it. The second test saves an empty name and expects
 * the validation toast and no update request. saveName taps edit, fills the name field and taps
 * update, in that order.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alrelio.android.consumer.user.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The general profile shows what the backend holds, and an edit reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileGeneralFragmentTest extends Screens {
    private View page;
    private int consumerId;

    @Before
    public void openGeneralTab() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        consumer.addProperty("EmailID", "asha@example.invalid");
        consumerId = signIn(consumer).getConsumerID();
        // Changed on the server since this phone signed in.
        backend.find("consumers", "ConsumerID", consumerId).addProperty("Name", "Asha Rao");
        page = profilePage(openProfileTab(), ProfileGeneralFragment.class).requireView();
    }

    private void saveName(String name) {
        // Edit is tapped first; the name field and the update button are only used after it.
        page.findViewById(R.id.btnEdit).performClick();
        ((EditText) page.findViewById(R.id.etNameProfile)).setText(name);
        page.findViewById(R.id.btnUpdate).performClick();
    }

    @Test
    public void showsTheServersProfileAndSavesAnEdit() {
        TextView name = page.findViewById(R.id.tvProfileName);
        // The profile arrives asynchronously, so the text is polled rather than read at once.
        waitFor(() -> "Asha Rao".contentEquals(name.getText()));
        assertEquals("Asha Rao", name.getText().toString());

        saveName("Asha R. Rao");
        JsonObject stored = backend.find("consumers", "ConsumerID", consumerId);
        // The test waits for both the backend record and the label, since the save and the refresh
        // of the label can finish at different times.
        waitFor(() -> "Asha R. Rao".equals(stored.get("Name").getAsString()) && "Asha R. Rao".contentEquals(name.getText()));
        assertEquals("Asha R. Rao", stored.get("Name").getAsString());
        assertEquals("Asha R. Rao", name.getText().toString());
    }

    @Test
    public void anEmptyNameShowsItsMessage() {
        saveName("");
        assertEquals(page.getContext().getString(R.string.name_notValid), toastText());
        // The empty name is rejected before any request: no consumer/update call reaches the
        // backend.
        assertTrue(backend.received("consumer/update").isEmpty());
    }
}
