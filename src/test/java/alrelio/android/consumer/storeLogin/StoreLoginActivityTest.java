/*
 * Drives the store staff sign-in screen against the backend's stored staff account. The same Go
 * Ahead button first sends the email and reveals the password field, then sends the password.
 * Success must open the area search and record one session. A wrong password must leave the screen
 * in place with the backend's message. open() resets ButterKnife's debounce flag, loads an India
 * config and stores one staff record before building the screen.
 */
package alrelio.android.consumer.storeLogin;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.user.Screens;
import butterknife.internal.DebouncingOnClickListener;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store staff sign in with their email, then their password, and go on to pick the store's area. */
@RunWith(RobolectricTestRunner.class)
public class StoreLoginActivityTest extends Screens {
    private StoreLoginActivity activity;

    @Before
    public void open() throws Exception {
        // ButterKnife's click debounce is a static flag that a posted runnable sets back; a test that ends
        // right after a ButterKnife click leaves it off, and every later @OnClick would be ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static, so it is made accessible and set with a null instance.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Sign-in reads the loaded config, so it is loaded before the screen is built.
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject staff = new JsonObject();
        staff.addProperty("EmailID", "ravi@store.example.invalid");
        staff.addProperty("Password", "s3cret-pass");
        // The staff member is tied to store location 12, and a successful sign-in leads on to that
        // store's area search.
        staff.addProperty("PartnerServiceLocationID", 12);
        backend.add("storeUsers", "UserID", staff);
        activity = Robolectric.buildActivity(StoreLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreLoginActivity.class)).setup().get();
    }

    /**
     * The same button serves both steps, so each call fills one field and submits; the caller then
     * waits for that step's result.
     */
    private void type(int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        activity.findViewById(R.id.btnGoAhead).performClick();
    }

    @Test
    public void emailThenPasswordSignsInAndOpensTheAreaSearch() {
        type(R.id.etEmail, "ravi@store.example.invalid");
        // The password field appears only after the backend accepts the email, which happens
        // asynchronously.
        waitFor(() -> activity.findViewById(R.id.llPassword).getVisibility() == View.VISIBLE);
        // This repeats the wait's condition so that a wait that ended without it showing fails
        // here.
        assertTrue(activity.findViewById(R.id.llPassword).getVisibility() == View.VISIBLE);

        type(R.id.etPassword, "s3cret-pass");
        // Peeking leaves the intent queued, so the next line's get still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SearchAreaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Exactly one session record was written for the one sign-in.
        assertEquals(1, backend.collection("storeSessions").size());
    }

    @Test
    public void aWrongPasswordIsRefusedByTheBackend() {
        type(R.id.etEmail, "ravi@store.example.invalid");
        waitFor(() -> activity.findViewById(R.id.llPassword).getVisibility() == View.VISIBLE);
        type(R.id.etPassword, "guess");
        // The refusal text comes from the backend's answer, so the test waits for it rather than
        // checking at once.
        waitFor(() -> texts(activity).contains("Wrong email or password"));
        assertTrue(texts(activity).contains("Wrong email or password"));
        // Nothing was started, so a refused password does not leave the screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(backend.collection("storeSessions").isEmpty());
    }
}
