package alrelio.android.consumer.user.profile.general;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.user.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: a new consumer completes the profile after the OTP; the backend keeps it and home opens. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest extends Screens {
    private EditProfileActivity activity;
    private int consumerId;

    @Before
    public void openForANewConsumer() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject stored = new JsonObject();
        stored.addProperty("MobileNo", "9876543210");
        stored.addProperty("IsNew", true);
        Consumer consumer = backend.gson().fromJson(backend.add("consumers", "ConsumerID", stored), Consumer.class);
        consumerId = consumer.getConsumerID();
        activity = Robolectric.buildActivity(EditProfileActivity.class, EditProfileActivity.createNewUserIntent(
                RuntimeEnvironment.getApplication(), consumer, new Intent())).setup().get();
    }

    private void submit(String name, String email) {
        ((EditText) activity.findViewById(R.id.addressInput)).setText(name);
        ((EditText) activity.findViewById(R.id.brandInput)).setText(email);
        activity.findViewById(R.id.submitButton).performClick();
    }

    @Test
    public void theProfileReachesTheBackendAndHomeOpens() {
        assertEquals("+919876543210", ((EditText) activity.findViewById(R.id.emailInput)).getText().toString());
        submit("Asha Rao", "asha@example.invalid");
        waitFor(activity::isFinishing);

        JsonObject consumer = backend.find("consumers", "ConsumerID", consumerId);
        assertEquals("Asha Rao", consumer.get("Name").getAsString());
        assertEquals("asha@example.invalid", consumer.get("EmailID").getAsString());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyNameOrABadEmailShowsItsMessage() {
        submit("", "asha@example.invalid");
        assertEquals(activity.getString(R.string.name_notValid), toastText());
        submit("Asha", "asha@");
        assertEquals(activity.getString(R.string.email_notValid), toastText());
        assertTrue(backend.received("consumer/update").isEmpty());
    }
}
