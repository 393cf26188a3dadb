/*
 * Stores the number the login step would leave, seeds an OTP for that contact in the backend,
 * opens the OTP screen and types a code one digit per field. The tests then check where the screen
 * goes: the profile form for a new contact, home for a known one or for a picked contact whose
 * reference is empty, the account list when several consumers share the number, and a toast with
 * the screen kept when the code is wrong.
 */
package alrelio.android.consumer.user.loginOTP;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.user.Screens;
import alrelio.android.consumer.user.existingUser.ShowExistingConsumersActivity;
import alrelio.android.consumer.user.profile.general.EditProfileActivity;
import alrelio.consumer.models.user.ExistingContact;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The OTP the backend issued signs the contact in; a new contact goes on to complete the profile. */
@RunWith(RobolectricTestRunner.class)
public class OTPActivityTest extends Screens {
    /**
     * The six digit fields in order; enter puts character i of the code into FIELDS[i].
     */
    private static final int[] FIELDS = {R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4, R.id.etOTP5, R.id.etOTP6};
    private OTPActivity activity;

    @Before
    public void openOtpScreen() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        // What the login screen left: the number it stored, and the code the backend issued for it.
        pref().putString("MobileNumber", "9876543210");
        JsonObject otp = new JsonObject();
        // The contact pairs the country's +91 phone code with the stored number; the code "482913"
        // is accepted for it and "111111" is not.
        otp.addProperty("Contact", "mobile:+91-9876543210");
        otp.addProperty("OTP", "482913");
        backend.collection("otps").add(otp);
        activity = Robolectric.buildActivity(OTPActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class)).setup().get();
    }

    /**
     * No submit button is clicked: filling the sixth field is enough for the screen to act. The
     * wait then ends on whichever outcome the test expects, whether finishing, a toast or a
     * started activity.
     */
    private void enter(String code) {
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) activity.findViewById(FIELDS[i])).setText(code.substring(i, i + 1));
        }
        waitFor(() -> activity.isFinishing() || toastText() != null || shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void theIssuedCodeSignsInANewContactAndOpensTheProfileForm() {
        // The six fields are on the screen (their underlines once filled it and left the fields at 0 px).
        laidOut(activity.getWindow().getDecorView());
        for (int field : FIELDS) {
            assertTrue(reachable(activity.findViewById(field)));
        }
        enter("482913");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
        // The screen created a consumer record for the number, and the backend marks it IsNew.
        assertTrue(backend.find("consumers", "MobileNo", "9876543210").get("IsNew").getAsBoolean());
    }

    @Test
    public void aKnownContactGoesHome() {
        // One consumer with this number and phone code makes the contact known.
        JsonObject consumer = new JsonObject();
        consumer.addProperty("MobileNo", "9876543210");
        consumer.addProperty("PhoneCode", "+91");
        consumer.addProperty("Name", "Asha");
        backend.add("consumers", "ConsumerID", consumer);
        enter("482913");
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedContactWithAnEmptyReferenceIsCheckedByItsNumber() {
        JsonObject consumer = new JsonObject();
        consumer.addProperty("MobileNo", "9876543210");
        consumer.addProperty("PhoneCode", "+91");
        consumer.addProperty("Name", "Asha");
        backend.add("consumers", "ConsumerID", consumer);
        // The empty first argument is the reference; reaching home shows the screen matched the
        // consumer by its number instead.
        activity = Robolectric.buildActivity(OTPActivity.class, OTPActivity.createIntent(RuntimeEnvironment.getApplication(),
                new ExistingContact("", "9876543210", null, "+91", "Asha"))).setup().get();
        enter("482913");
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNumberWithSeveralAccountsListsThem() {
        // Two consumers on one number make the screen list them instead of signing one in.
        for (String ref : new String[]{"ref-a", "ref-b"}) {
            JsonObject consumer = new JsonObject();
            consumer.addProperty("CustomerReferenceID", ref);
            consumer.addProperty("MobileNo", "9876543210");
            consumer.addProperty("PhoneCode", "+91");
            backend.add("consumers", "ConsumerID", consumer);
        }
        enter("482913");
        Intent next = next(activity);
        assertEquals(ShowExistingConsumersActivity.class.getName(), next.getComponent().getClassName());
        // Both accounts travel to the list screen in the linkedConsumers extra.
        assertEquals(2, next.getParcelableArrayListExtra("linkedConsumers").size());
    }

    @Test
    public void aWrongCodeShowsTheBackendsMessageAndKeepsTheScreen() {
        enter("111111");
        // The toast shows the backend's own message, not an app string.
        assertEquals("Invalid OTP", toastText());
        assertTrue(!activity.isFinishing());
    }
}
