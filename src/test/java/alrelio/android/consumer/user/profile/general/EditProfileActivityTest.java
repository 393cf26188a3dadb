/*
 * Robolectric tests of EditProfileActivity for a new consumer. Each test stores a consumer flagged
 * IsNew in the test backend and opens the screen with the intent createNewUserIntent builds. It
 * then fills the form and clicks submit, and checks the backend's consumer record, the toast
 * shown, or the activity started next. openForANewConsumer must run before submit or any view
 * lookup, because it sets the activity field they read. The config loaded before each test gives
 * India the dialling code +91, and the phone field's expected text depends on it.
 */
package alrelio.android.consumer.user.profile.general;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import app.common.AppUtils;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new consumer completes the profile after the OTP (mobile or email sign-in); the backend keeps it and home opens. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest extends Screens {
    /**
     * Null until openForANewConsumer sets it, so every helper and assertion that touches a view
     * depends on that call coming first.
     */
    private EditProfileActivity activity;
    /**
     * Id the backend assigned to the stored consumer, kept so each test can read the same record
     * back after submitting.
     */
    private int consumerId;

    @Before
    public void loadTheConfig() {
        // Every test sees country IN with code +91; the first test's expected "+919876543210" is
        // that code followed by the stored number.
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
    }

    /** As the OTP screen opens it for a new consumer the backend holds with these details. */
    private void openForANewConsumer(String key, String value) {
        JsonObject stored = new JsonObject();
        stored.addProperty(key, value);
        stored.addProperty("IsNew", true);
        // backend.add returns the stored record with its assigned ConsumerID, which Gson turns
        // into the Consumer model the intent factory takes.
        Consumer consumer = backend.gson().fromJson(backend.add("consumers", "ConsumerID", stored), Consumer.class);
        consumerId = consumer.getConsumerID();
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked at once.
        activity = Robolectric.buildActivity(EditProfileActivity.class, EditProfileActivity.createNewUserIntent(
                RuntimeEnvironment.getApplication(), consumer, new Intent())).setup().get();
    }

    /**
     * The name is typed into addressInput and the email into brandInput; the backend's Name and
     * EmailID after submitting confirm this pairing.
     */
    private void submit(String name, String email) {
        ((EditText) activity.findViewById(R.id.addressInput)).setText(name);
        ((EditText) activity.findViewById(R.id.brandInput)).setText(email);
        // The helper only clicks; callers wait for the outcome or assert on it themselves.
        activity.findViewById(R.id.submitButton).performClick();
    }

    @Test
    public void theProfileReachesTheBackendAndHomeOpens() {
        openForANewConsumer("MobileNo", "9876543210");
        // For a mobile sign-in, all four of these views must be visible before anything is typed.
        for (int id : new int[]{R.id.addressInput, R.id.brandInput, R.id.emailInput, R.id.submitButton}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(activity.getString(R.string.profile_complete_submit), ((TextView) activity.findViewById(R.id.submitButton)).getText().toString());
        // The signed-in mobile shows prefilled in emailInput with the country code from the
        // config: "+91" + "9876543210".
        assertEquals("+919876543210", ((EditText) activity.findViewById(R.id.emailInput)).getText().toString());
        submit("Asha Rao", "asha@example.invalid");
        // The update follows the click, so the backend is only read once the screen is finishing.
        waitFor(activity::isFinishing);

        // Name and EmailID read back from the backend's record show the update reached it, and
        // HomeActivity must be the next activity started.
        JsonObject consumer = backend.find("consumers", "ConsumerID", consumerId);
        assertEquals("Asha Rao", consumer.get("Name").getAsString());
        assertEquals("asha@example.invalid", consumer.get("EmailID").getAsString());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyNameOrABadEmailShowsItsMessage() {
        openForANewConsumer("MobileNo", "9876543210");
        // An empty name is rejected first, with name_notValid.
        submit("", "asha@example.invalid");
        assertEquals(activity.getString(R.string.name_notValid), toastText());
        // "asha@" has nothing after the @, so the email check fails with email_notValid.
        submit("Asha", "asha@");
        assertEquals(activity.getString(R.string.email_notValid), toastText());
        // Neither rejected submission may have reached consumer/update.
        assertTrue(backend.received("consumer/update").isEmpty());
    }

    @Test
    public void afterAnEmailSignInTheNameAndMobileAreAskedAndSent() {
        // With the email-login flag in preferences, the screen asks for a name and
        // secondPhoneInput rather than an email.
        AppUtils.setEmailLogin(pref(), true);
        openForANewConsumer("EmailID", "asha@example.invalid");
        assertTrue(activity.findViewById(R.id.addressInput).isShown());
        assertTrue(activity.findViewById(R.id.secondPhoneInput).isShown());
        assertTrue(activity.findViewById(R.id.submitButton).isShown());

        ((EditText) activity.findViewById(R.id.addressInput)).setText("Asha Rao");
        ((EditText) activity.findViewById(R.id.secondPhoneInput)).setText("+919876543210");
        activity.findViewById(R.id.submitButton).performClick();
        waitFor(activity::isFinishing);
        JsonObject consumer = backend.find("consumers", "ConsumerID", consumerId);
        assertEquals("Asha Rao", consumer.get("Name").getAsString());
        assertEquals("9876543210", consumer.get("MobileNo").getAsString());
    }
}
