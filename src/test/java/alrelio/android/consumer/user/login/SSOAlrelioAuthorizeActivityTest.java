/*
 * Seeds a backend consumer holding an external token and external account details, stores the same
 * token as ssoAccessToken, and opens the authorize screen. With Linked false the holder's name
 * appears and the action button stays disabled until the checkbox is ticked, after which it opens
 * login. With Linked true the screen sends the token to getTokenFromCookie and goes home with no
 * input.
 */
package alrelio.android.consumer.user.login;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.user.Screens;
import app.binding.ItemActionBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The external account's holder is shown for consent before login; a linked one signs straight in. */
@RunWith(RobolectricTestRunner.class)
public class SSOAlrelioAuthorizeActivityTest extends Screens {
    /**
     * The preference token is the same value as the record's ExternalToken; the linked test sees
     * it sent back as ExternalAccessToken.
     */
    private SSOAlrelioAuthorizeActivity open(boolean linked) {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject details = new JsonObject();
        details.addProperty("Name", "Asha Rao");
        details.addProperty("Linked", linked);
        details.addProperty("OpenId", "open-7");
        JsonObject consumer = new JsonObject();
        consumer.addProperty("ExternalToken", "sso-token");
        consumer.addProperty("Name", "Asha Rao");
        consumer.add("ExternalConsumerDetails", details);
        backend.add("consumers", "ConsumerID", consumer);
        pref().putString("ssoAccessToken", "sso-token");
        return Robolectric.buildActivity(SSOAlrelioAuthorizeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SSOAlrelioAuthorizeActivity.class)).setup().get();
    }

    @Test
    public void theHolderIsShownAndConsentLeadsToLogin() {
        SSOAlrelioAuthorizeActivity activity = open(false);
        ItemActionBinding screen = binding(activity, ItemActionBinding.class);
        // The name arrives only after a backend answer, so the test waits for the text before
        // asserting it.
        waitFor(() -> "Asha Rao".contentEquals(screen.ssoAuthorizeEmail.getText()));
        assertEquals("Asha Rao", screen.ssoAuthorizeEmail.getText().toString());
        // Before consent the button cannot be pressed; the checkbox click below is what enables
        // it.
        assertFalse(screen.actionButton.isEnabled());

        screen.selectCheckBox.performClick();
        screen.actionButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkedAccountSignsInAndGoesHome() {
        SSOAlrelioAuthorizeActivity activity = open(true);
        // Nothing is clicked here: a linked account alone makes the screen move on.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("sso-token", backend.received("Consumer/getTokenFromCookie").get(0).string("ExternalAccessToken"));
    }
}
