/*
 * Drives the store's appointment-type screen for a walk-in consumer. openTheStoresTypes stores
 * types for two locations and saves the staff's location as 4 in the prefs. It then opens the
 * screen for one consumer and waits until the type list fills. One test picks a type, confirms the
 * dialog, checks that the backend issued a token for that consumer and that the reservation screen
 * shows it. Another test checks that a blank name is refused before any token request. The last
 * opens the reservation screen with no token.
 */
package alrelio.android.consumer.storeLogin.appointment;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.ScreenTest;
import alrelio.base.sdk.data.AlrelioPref;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A walk-in's appointment type and token at the store, then the reservation it made. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTypeActivityTest extends ScreenTest {
    private AppointmentTypeActivity activity;
    private RecyclerView types;

    @Before
    public void openTheStoresTypes() {
        // Only this type belongs to location 4; the next belongs to location 5 and must be
        // filtered out.
        backend.add("AppointmentType", "AppointmentTypeID", record("PartnerServiceLocationID", 4, "Name", "Screen repair", "EstimatedTime", "20 min"));
        backend.add("AppointmentType", "AppointmentTypeID", record("PartnerServiceLocationID", 5, "Name", "Other store's type"));
        // The screen reads the store's location from the prefs, so it is saved before the screen
        // is built.
        new AlrelioPref(RuntimeEnvironment.getApplication()).putInt("PartnerServiceLocationID", 4);
        // The consumer is built with the backend's Gson, so its fields map the same way the
        // backend's records do.
        Consumer consumer = backend.gson().fromJson(record("ConsumerID", 7, "Name", "Ana"), Consumer.class);
        activity = Robolectric.buildActivity(AppointmentTypeActivity.class,
                AppointmentTypeActivity.createIntent(RuntimeEnvironment.getApplication(), consumer)).setup().get();
        types = activity.findViewById(R.id.rvAppointmentTypes);
        // The list fills only after the types fetch answers, so taps before this would hit no row.
        waitFor(() -> types.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theStoresTypeGivesATokenAndTheReservationShowsIt() {
        String text = texts(laidOut(types));
        // One check covers both halves: this store's type is listed and the other store's is not.
        assertTrue(text, text.contains("Screen repair") && !text.contains("Other store's type"));
        // Position 0 is the only row, the location-4 type.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        // btnRight confirms the dialog that the tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        waitFor(() -> !backend.received("ConsumerServicerequest/generateToken").isEmpty());
        Intent reservation = next(activity);
        assertEquals(ReservationSuccesfullActivity.class.getName(), reservation.getComponent().getClassName());
        // The token extra finds the stored appointment, and its Name is the consumer's, so the
        // token was issued for this walk-in.
        assertEquals("Ana", backend.find("Appointment", "Token", reservation.getStringExtra("token")).get("Name").getAsString());

        ReservationSuccesfullActivity shownScreen = Robolectric.buildActivity(ReservationSuccesfullActivity.class, reservation).setup().get();
        String screen = texts(laidOut(shownScreen.getWindow().getDecorView()));
        assertTrue(screen, screen.contains(shownScreen.getString(R.string.we_have_registered_your_request)));
        // The token line is followed on the next line by the type's name, so the screen shows them
        // together in that order.
        assertTrue(screen, screen.contains(shownScreen.getString(R.string.token_no, reservation.getStringExtra("token")) + "\nScreen repair"));
    }

    @Test
    public void anEmptyNameShowsTheScreensOwnMessageAndAsksNoToken() {
        ((EditText) activity.findViewById(R.id.etConsumerName)).setText(" ");
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs posted work so the validation message is on screen before it is read.
        idle();
        assertTrue(texts(laidOut(activity.getWindow().getDecorView())).contains(activity.getString(R.string.name_notValid)));
        // The name is checked before any request, so no token call was made.
        assertTrue(backend.received("ConsumerServicerequest/generateToken").isEmpty());
    }

    @Test
    public void aReservationWithoutItsTokenSaysSo() {
        ReservationSuccesfullActivity screen = Robolectric.buildActivity(ReservationSuccesfullActivity.class,
                ReservationSuccesfullActivity.createIntent(RuntimeEnvironment.getApplication(), null, "", 0)).setup().get();
        idle();
        assertTrue(texts(laidOut(screen.getWindow().getDecorView())).contains(screen.getString(R.string.sorry_something_went_wrong)));
    }
}
