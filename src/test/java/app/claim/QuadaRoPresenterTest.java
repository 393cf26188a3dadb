/*
 * Runs the claim flow on the real plan-selection, coverage-selection and serial screens, with
 * backend collections deciding each answer. planSelection opens the plan list with one plan and
 * taps it unless an eligibility check has already been sent. chooseCoverage opens coverage
 * selection, taps the first row and waits for the next screen to start. The tests check which
 * claim endpoints were hit with which IDs and which screen follows; the last test drives the
 * presenter directly, with a pending action that closes the serial screen.
 */
package app.claim;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.ClaimPlanSelectionActivity;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.CoverageSelectionActivity;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The claim router (QuadaRoPresenter + ClaimPresenter) on the screens that host it: eligibility
 * from plan selection, then high risk and the decision matrix from coverage selection, and the
 * serial screen that hands the raise over (ImeiSerialFragment's setPendingAction).
 */
@RunWith(RobolectricTestRunner.class)
public class QuadaRoPresenterTest extends ClaimScreens {
    /**
     * One product for every test; its QuanoLioID 9 is what the high-risk record below matches.
     */
    private final QuanoLio product = model(QuanoLio.class, "QuanoLioID", 9, "ConsumerID", 3, "RepairAllowed", true);

    /** Plan selection as the router opens it with the product's active plans (openPlanSelection(list, false)); the plan tapped. */
    private ClaimPlanSelectionActivity planSelection() {
        ProductDetails plan = model(ProductDetails.class, "PlanID", 5, "SoldPlanID", 50, "PlanName", "Screen Care");
        ClaimPlanSelectionActivity activity = Robolectric.buildActivity(ClaimPlanSelectionActivity.class, ClaimPlanSelectionActivity.createIntent(
                RuntimeEnvironment.getApplication(), product, new ArrayList<>(Arrays.asList(plan)), "repair", false)).setup().get();
        // The screen may send the eligibility check by itself on opening; the tap is only made
        // when it has not, so the check is not triggered twice.
        if (backend.received("Claim/checkClaimEligibility").isEmpty()) {
            tapRow(activity.findViewById(R.id.recyclerView1), 0);
        }
        return activity;
    }

    @Test
    public void anEligiblePlanOpensCoverageSelectionWithTheServersCoverages() throws Exception {
        JsonArray coverages = new JsonArray();
        coverages.add(record("SoldPlanCoverageID", 71, "PlanCoverageDisplayName", "Screen damage"));
        coverages.add(record("SoldPlanCoverageID", 72, "PlanCoverageDisplayName", "Liquid damage"));
        // The eligibility answer for sold plan 50, the plan tapped, with two coverages in order.
        backend.collection("CheckEligibility").add(record("SoldPlanID", 50, "SoldPlanCoverages", coverages));

        ClaimPlanSelectionActivity activity = planSelection();
        // peekNextStartedActivity leaves the intent in place, so next can still read it below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(50, backend.received("Claim/checkClaimEligibility").get(0).body.get("SoldPlanID").getAsInt());
        Intent next = next(activity);
        assertEquals(CoverageSelectionActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<SoldPlanCoverageDetails> sent = next.getParcelableArrayListExtra("soldPlanCoverageDetails");
        // Index 1 is checked so that the order of the server's list is shown to be kept, not just
        // its first item.
        assertEquals(72, (int) sent.get(1).getSoldPlanCoverageID());
    }

    @Test
    public void aRefusedPlanShowsTheServersMessage() throws Exception {
        // No CheckEligibility record is added, so the check is refused and its message is shown as
        // a toast.
        planSelection();
        waitFor(() -> toastText() != null);
        assertEquals("This plan is not eligible for a claim", toastText());
    }

    /** Coverage selection with one coverage that needs no form, issues or invoice and skips approval or not. */
    private CoverageSelectionActivity chooseCoverage(boolean skipsApproval) throws Exception {
        SoldPlanCoverageDetails coverage = model(SoldPlanCoverageDetails.class, "SoldPlanCoverageID", 71,
                "PlanCoverageID", 171, "Status", 1, "CanRaiseClaim", true, "HideDialog", true, "SkipClaimApproval", skipsApproval);
        ProductDetails plan = model(ProductDetails.class, "PlanID", 5, "SoldPlanID", 50);
        CoverageSelectionActivity activity = Robolectric.buildActivity(CoverageSelectionActivity.class,
                CoverageSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), product, "repair",
                        new ArrayList<>(Arrays.asList(coverage, coverage)), plan)).setup().get();
        tapRow(activity.findViewById(R.id.list), 0);
        // The method returns only once a next screen has been started, so callers inspect
        // endpoints after the flow has moved on.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    @Test
    public void aHighRiskClaimGoesStraightToApprovalAndClosesTheFlow() throws Exception {
        // With the matrix on and a high-risk record for product 9, the claim goes through
        // raiseNewClaim and createRequest is never called.
        backend.collection("DecisionMatrix").add(record("IsDecisionMatrixEnabled", true));
        backend.collection("HighRiskRequest").add(record("QuanoLioID", 9, "HighRiskRequest", 1));
        CoverageSelectionActivity activity = chooseCoverage(true);

        // The high-risk check names the tapped coverage, 71, while the claim names its plan
        // coverage, 171.
        assertEquals(71, backend.received("ConsumerServicerequest/checkForHighRiskRequest").get(0).body.get("SoldPlanCoverageID").getAsInt());
        assertEquals(171, backend.received("ConsumerServicerequest/raiseNewClaim").get(0).body.get("PlanCoverageID").getAsInt());
        assertTrue(backend.received("ConsumerServicerequest/createRequest").isEmpty());
        assertEquals(RaiseRequestResponseActivity.class.getName(), next(activity).getComponent().getClassName());
        // isFinishing shows the coverage screen closed itself after starting the response screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheDecisionMatrixOnALowRiskClaimIsRaisedAsARequest() throws Exception {
        // Same matrix but no high-risk record, so the request is created instead of raiseNewClaim
        // being called.
        backend.collection("DecisionMatrix").add(record("IsDecisionMatrixEnabled", true));
        CoverageSelectionActivity activity = chooseCoverage(true);

        assertEquals(71, backend.received("ConsumerServicerequest/createRequest").get(0).body.get("SoldPlanCoverageID").getAsInt());
        assertTrue(backend.received("ConsumerServicerequest/raiseNewClaim").isEmpty());
        assertEquals(RaiseRequestResponseActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aNewUsersClaimIsAskedOfTheCoverageAndRaisedForApproval() throws Exception {
        // With no decision-matrix record and SkipClaimApproval false, the claim is still raised
        // through raiseNewClaim.
        CoverageSelectionActivity activity = chooseCoverage(false);

        assertEquals(171, backend.received("ConsumerServicerequest/raiseNewClaim").get(0).body.get("PlanCoverageID").getAsInt());
        assertEquals(RaiseRequestResponseActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void theSerialScreenClosesOnceTheVerifiedProductMovesOn() {
        // This product carries a unique ID, a purchase date and verification meta, and the test
        // expects starting the raise on it to go straight on to plan selection.
        QuanoLio verified = model(QuanoLio.class, "QuanoLioID", 9, "ConsumerID", 3, "ProductUniqueID", "35000",
                "DateOfPurchase", "2026-01-01", "VerificationStateMeta", record());
        Activity serial = Robolectric.buildActivity(SerialIMEIActivity.class, SerialIMEIActivity.newIntentWithScreenTag(
                RuntimeEnvironment.getApplication(), product, 14, 11)).setup().get();
        // As ImeiSerialFragment.showProduct does for listener 14.
        QuadaRoPresenter presenter = new QuadaRoPresenter(verified, (app.map.BaseBindingActivity) serial, "repair");
        // The serial screen's finish is handed over as the pending action; the last assertion only
        // holds if the presenter runs it when the flow moves on.
        presenter.setPendingAction(serial::finish);
        presenter.startRaiseRequest(true);

        // The plan-selection intent is started from the serial screen itself, which is why next
        // reads it from serial.
        assertEquals(ClaimPlanSelectionActivity.class.getName(), next(serial).getComponent().getClassName());
        assertTrue(serial.isFinishing());
    }
}
