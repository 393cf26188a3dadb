package alrelio.android.consumer.user.profile.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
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

/** J20: the account is deleted in the app with a reason; the backend forgets the consumer. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest extends Screens {
    private DeleteAccountActivity activity;
    private int consumerId;

    @Before
    public void open() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        consumerId = signIn(consumer).getConsumerID();
        activity = Robolectric.buildActivity(DeleteAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity.class)).setup().get();
        await(() -> !backend.received("ConsumerServicerequest/getConsumerServiceRequestDetails").isEmpty());
    }

    private void confirmWithReason(String reason) {
        binding(activity, OngoingRequestBindingBase.class).btnPrimary.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText(reason);
        dialog.findViewById(R.id.btnYes).performClick();
    }

    @Test
    public void aReasonDeletesTheAccountOnTheBackend() {
        confirmWithReason("I no longer use this phone");
        OngoingRequestBindingBase screen = binding(activity, OngoingRequestBindingBase.class);
        await(() -> activity.getString(R.string.thanks_for_feedback).contentEquals(screen.tvHeading.getText()));

        assertEquals("I no longer use this phone", backend.received("Consumer/forget").get(0).string("reason"));
        assertNull(backend.find("consumers", "ConsumerID", consumerId));
        assertEquals(activity.getString(R.string.thanks_for_feedback), screen.tvHeading.getText().toString());
    }

    @Test
    public void aBlankReasonShowsItsMessage() {
        confirmWithReason("   ");
        assertEquals(activity.getString(R.string.please_enter_your_message), toastText());
        assertEquals(0, backend.received("Consumer/forget").size());
    }
}
