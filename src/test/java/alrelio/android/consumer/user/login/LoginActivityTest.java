/*
 * Loads a config whose one country allows a single mobile length, serves the terms-agreement legal
 * text, opens the login screen and waits for the terms before any number is typed.
 * enterNumberAndContinue fills the number, ticks consent and presses continue. The tests then
 * check either the OTP request reaching the backend and the OTP screen starting, or a refusal
 * toast with no request.
 */
package alrelio.android.consumer.user.login;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import alrelio.android.consumer.user.Screens;
import app.common.LegalConsentHelper;
import alrelio.android.consumer.user.loginOTP.OTPActivity;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mobile number (with the consent) asks the backend for an OTP and opens the OTP screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends Screens {
    private LoginActivity activity;

    /**
     * allowedLength becomes the country's only AllowedMobileLengths entry, so 10 accepts the
     * ten-digit "9876543210" and 9 rejects it.
     */
    private void openLogin(int allowedLength) {
        JsonObject config = new JsonObject();
        config.addProperty("GlobalLoginBoolean", false);
        JsonObject india = country("IN", "India", "+91");
        JsonArray lengths = new JsonArray();
        lengths.add(allowedLength);
        india.add("AllowedMobileLengths", lengths);
        loadConfig(config, india);
        JsonObject tnc = new JsonObject();
        JsonObject legal = new JsonObject();
        legal.addProperty("LegalConfigCode", "TNC_AGREEMENT");
        legal.addProperty("Text", "I agree to the @tnc@ and @privacy@");
        tnc.add("LegalConfig", legal);
        backend.add("legalConfigs", "AppLegalConfigID", tnc);
        activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        // Nothing is sent until the terms are read back from the answer, not just asked for.
        waitFor(LegalConsentHelper.INSTANCE::hasTermsText);
    }

    private void enterNumberAndContinue(String number) {
        ((EditText) activity.findViewById(R.id.etMobileNumber)).setText(number);
        activity.findViewById(R.id.cbConsent).performClick();
        activity.findViewById(R.id.btnContinue).performClick();
    }

    @Test
    public void aMobileNumberRequestsTheOtpAndOpensTheOtpScreen() {
        openLogin(10);
        enterNumberAndContinue("9876543210");
        // The request and the navigation complete after the backend answers, so the test waits for
        // the started activity before reading what the backend received.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("9876543210", backend.received("Consumer/requestOTP").get(0).string("mobileNo"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNumberOfALengthTheCountryDoesNotAllowIsRefusedWithItsMessage() {
        // With only length 9 allowed, the ten-digit number yields the mobile_notValid toast and no
        // requestOTP call. No wait comes before the assertions, so the refusal happens during the
        // click itself.
        openLogin(9);
        enterNumberAndContinue("9876543210");
        assertEquals(activity.getString(R.string.mobile_notValid), toastText());
        assertTrue(backend.received("Consumer/requestOTP").isEmpty());
    }
}
