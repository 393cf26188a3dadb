/*
 * Hosts SelectPayoutModeFragment in ReplacementActivity with the same bundle that
 * ChooseReplacementOptionFragment passes when reimbursement is picked. The test backend holds two
 * payout modes, a consumer and service request 31. The tests check that the modes are listed and
 * that picking Bank transfer opens PayoutInputDetailsFragment with mode BANK. They then check that
 * submitting the details updates the consumer's profile, stores the reimbursement attributes and
 * finishes the activity. They also check that an empty name stops the flow with a toast.
 * chooseBankTransfer is the shared step from the mode list to the details screen.
 */
package app.reimbursement;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import alrelio.android.consumer.service.models.track.TrackRequestResponse;
import alrelio.android.consumer.service.replacement.ReplacementActivity;
import alrelio.base.sdk.util.FragmentUtils;
import app.claim.ClaimScreens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Choosing the payout mode and the payout details, in the replacement screen that hosts them,
 * with the bundle ChooseReplacementOptionFragment hands over when reimbursement is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutFlowTest extends ClaimScreens {
    private ReplacementActivity activity;

    @Before
    public void setUp() throws Exception {
        // The order of the two modes matters: chooseBankTransfer taps row index 1, which must be
        // Bank transfer.
        backend.collection("PayoutModes").add(record("PaymentMode", "CHEQUE", "DisplayText", "Cheque", "Description", "Paid to your name"));
        backend.collection("PayoutModes").add(record("PaymentMode", "BANK", "DisplayText", "Bank transfer", "Description", "Paid to your account"));
        backend.collection("consumers").add(record("ConsumerID", 0, "Name", "Asha"));
        // Request 31 is reached through the track's QuanoLio, whose ConsumerServiceRequestID is
        // also 31.
        backend.collection("ConsumerServiceRequest").add(record("ConsumerServiceRequestID", 31, "Status", "Replacement options given"));

        TrackRequestResponse track = model(TrackRequestResponse.class, "PlanCoverageID", 171,
                "QuanoLio", record("QuanoLioID", 9, "ConsumerServiceRequestID", 31));
        activity = Robolectric.buildActivity(ReplacementActivity.class, ReplacementActivity.createIntent(
                RuntimeEnvironment.getApplication(), track, new ArrayList<>())).setup().get();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Track_Response", track);
        // This flag is the one the option screen sets when reimbursement is picked.
        bundle.putBoolean("reimbursement_option_selected", true);
        FragmentUtils.replaceFragment(activity.getSupportFragmentManager(), R.id.fragment_container,
                SelectPayoutModeFragment.newInstance(bundle, "choose reimbursment option"), true);
        // The fragment transaction and the modes request are asynchronous, so the test waits for
        // the list and its adapter before any row is tapped.
        waitFor(() -> activity.findViewById(R.id.rvSelectPayoutMode) != null
                && ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rvSelectPayoutMode)).getAdapter() != null);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** From the payout mode to the details: the held modes show; the chosen one goes on to the details screen. */
    private PayoutInputDetailsFragment chooseBankTransfer() throws Exception {
        // Row 1 is the second seeded mode, Bank transfer.
        tapRow(activity.findViewById(R.id.rvSelectPayoutMode), 1);
        waitFor(() -> shown() instanceof PayoutInputDetailsFragment);
        return (PayoutInputDetailsFragment) shown();
    }

    @Test
    public void theChosenModeOpensTheDetailsForTheReimbursement() throws Exception {
        // The first getPayoutModes request must carry ServiceTypeID 63.
        assertEquals(63, backend.received("PayoutPayment/getPayoutModes").get(0).body.get("ServiceTypeID").getAsInt());
        View modes = laidOut(activity.findViewById(R.id.rvSelectPayoutMode));
        for (String mode : new String[]{"Cheque", "Bank transfer"}) {
            View row = withText(modes, mode);
            // The mode's name is used as the assertion message, so a failure shows which row was
            // missing or hidden.
            assertTrue(mode, row != null && reachable(row));
        }
        PayoutInputDetailsFragment details = chooseBankTransfer();
        // The details screen receives the mode's PaymentMode code, not its display text.
        assertEquals("BANK", details.getArguments().getString("payout_mode"));
        // Both fields say what they take, and a bank transfer's details name no cheque.
        String form = texts(laidOut(activity.getWindow().getDecorView()));
        assertTrue(form, form.contains(activity.getString(R.string.payout_name_label)) && form.contains(activity.getString(R.string.email_id))
                && !form.contains("Cheque"));
    }

    @Test
    public void theDetailsUpdateTheProfileAndStoreTheReimbursement() throws Exception {
        View screen = chooseBankTransfer().getView();
        ((android.widget.EditText) screen.findViewById(R.id.etName)).setText("Asha Rao");
        ((android.widget.EditText) screen.findViewById(R.id.etEmailID)).setText("asha@example.com");
        screen.findViewById(R.id.btnUpdate).performClick();
        // The activity finishes only after the submission, so waiting for that also waits for both
        // requests.
        waitFor(() -> activity.isFinishing());

        // The email is sent inside updateObj under the key emailID.
        assertEquals("asha@example.com", backend.received("consumer/update").get(0).body.getAsJsonObject("updateObj").get("emailID").getAsString());
        JsonObject stored = backend.received("ConsumerServicerequest/replacementFulfillment").get(0).body;
        assertEquals(31, stored.get("ConsumerServiceRequestID").getAsInt());
        JsonArray attributes = stored.getAsJsonArray("Attributes");
        // The attributes are read by position: mode, then name, then email.
        assertEquals("BANK", attributes.get(0).getAsJsonObject().get("AttrValue").getAsString());
        assertEquals("Asha Rao", attributes.get(1).getAsJsonObject().get("AttrValue").getAsString());
        assertEquals("asha@example.com", attributes.get(2).getAsJsonObject().get("AttrValue").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyNameShowsTheScreensOwnMessage() throws Exception {
        View screen = chooseBankTransfer().getView();
        ((android.widget.EditText) screen.findViewById(R.id.etEmailID)).setText("asha@example.com");
        screen.findViewById(R.id.btnUpdate).performClick();
        // The email is filled in, so the empty name is the only thing that can make the validation
        // fail.
        assertEquals(activity.getString(R.string.name_notValid), toastText());
        assertTrue(backend.received("consumer/update").isEmpty());
    }
}
