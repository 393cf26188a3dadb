/*
 * Signs in a consumer, optionally seeds an open service request for it, opens the delete screen
 * and waits until it has asked for service requests and shown a heading. Confirming opens a dialog
 * whose text box takes the reason and whose yes button sends Consumer/forget. The tests check the
 * forget request and the removed record, and two refusals: an open repair and a blank reason.
 */
package alrelio.android.consumer.user.profile.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.user.Screens;
import app.binding.OngoingRequestBindingBase;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The account is deleted in the app with a reason; the backend forgets the consumer. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest extends Screens {
    private DeleteAccountActivity activity;
    /**
     * The ID the backend assigned at sign-in, used to tie the repair to this consumer and to check
     * the record is gone.
     */
    private int consumerId;

    private void open(boolean withOpenRepair) {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        consumerId = signIn(consumer).getConsumerID();
        if (withOpenRepair) {
            JsonObject repair = new JsonObject();
            repair.addProperty("ConsumerID", consumerId);
            repair.addProperty("Status", "Repair in progress");
            backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", repair);
        }
        activity = Robolectric.buildActivity(DeleteAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity.class)).setup().get();
        // The screen settles once it knows of open repairs (and, without any, of active plans).
        waitFor(() -> !backend.received("ConsumerServicerequest/getConsumerServiceRequestDetails").isEmpty());
        // A non-empty heading marks the settled state that both confirm and the repair check start
        // from.
        waitFor(() -> binding(activity, OngoingRequestBindingBase.class).tvHeading.getText().length() > 0);
    }

    /**
     * The primary button opens the dialog, so the latest dialog is the reason prompt; the reason
     * goes into etInput and yes submits it.
     */
    private void confirmWithReason(String reason) {
        binding(activity, OngoingRequestBindingBase.class).btnPrimary.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText(reason);
        dialog.findViewById(R.id.btnYes).performClick();
    }

    @Test
    public void aReasonDeletesTheAccountOnTheBackend() {
        open(false);
        confirmWithReason("I no longer use this phone");
        OngoingRequestBindingBase screen = binding(activity, OngoingRequestBindingBase.class);
        // The heading turns to thanks_for_feedback only after the forget call, so waiting for it
        // orders the backend checks after that call.
        waitFor(() -> activity.getString(R.string.thanks_for_feedback).contentEquals(screen.tvHeading.getText()));

        assertEquals("I no longer use this phone", backend.received("Consumer/forget").get(0).string("reason"));
        // find gives null once the backend has dropped the consumer.
        assertNull(backend.find("consumers", "ConsumerID", consumerId));
        assertEquals(activity.getString(R.string.thanks_for_feedback), screen.tvHeading.getText().toString());
    }

    @Test
    public void anOpenRepairBlocksTheDeletion() {
        open(true);
        OngoingRequestBindingBase screen = binding(activity, OngoingRequestBindingBase.class);
        waitFor(() -> activity.getString(R.string.ongoing_request_disclaimer).contentEquals(screen.tvDescription.getText()));
        // With an open repair the primary button becomes contact us, and pressing it sends no
        // forget request.
        assertEquals(activity.getString(R.string.contact_us), screen.btnPrimary.getText().toString());
        screen.btnPrimary.performClick();
        assertEquals(0, backend.received("Consumer/forget").size());
    }

    @Test
    public void aBlankReasonShowsItsMessage() {
        open(false);
        // Spaces alone count as blank: the toast appears and nothing reaches the backend, checked
        // with no wait after the click.
        confirmWithReason("   ");
        assertEquals(activity.getString(R.string.please_enter_your_message), toastText());
        assertEquals(0, backend.received("Consumer/forget").size());
    }
}
