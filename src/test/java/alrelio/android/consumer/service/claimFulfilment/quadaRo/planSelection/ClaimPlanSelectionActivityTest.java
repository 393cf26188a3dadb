/*
 * Tests choosing the plan to claim against. open() builds the screen for product 9 and waits for
 * its fetchCustomerPlans call, so the plan answer has already arrived. With one sold plan seeded,
 * the list shows the plan's header, and tapping it forwards all of that plan's coverages, in
 * order, to coverage selection. With nothing seeded, the screen shows its no-plans message in a
 * dialog instead.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import android.content.Intent;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import app.claim.ClaimScreens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing the plan to claim against, as QuadaRoPresenter.openPlanSelection opens it (isOnlyClaim). */
@RunWith(RobolectricTestRunner.class)
public class ClaimPlanSelectionActivityTest extends ClaimScreens {
    private ClaimPlanSelectionActivity open() throws Exception {
        // RepairAllowed is set on the product, and the category passed below is repair, the action
        // the row text names.
        QuanoLio product = model(QuanoLio.class, "QuanoLioID", 9, "ConsumerID", 3, "RepairAllowed", true);
        ClaimPlanSelectionActivity activity = Robolectric.buildActivity(ClaimPlanSelectionActivity.class,
                ClaimPlanSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), product, null, "repair", true)).setup().get();
        // Waiting for the fetch keeps the checks in each test from running before the plan answer
        // is in.
        waitFor(() -> !backend.received("QuanoLio/fetchCustomerPlans").isEmpty());
        return activity;
    }

    @Test
    public void theHeldPlanShowsAndItsCoveragesOpenCoverageSelection() throws Exception {
        JsonArray coverages = new JsonArray();
        // Both coverages are active (Status 1). The second one's name is checked on the forwarded
        // list to prove the order is kept.
        coverages.add(record("SoldPlanCoverageID", 71, "PlanCoverageDisplayName", "Screen damage", "Status", 1));
        coverages.add(record("SoldPlanCoverageID", 72, "PlanCoverageDisplayName", "Liquid damage", "Status", 1));
        backend.collection("plans").add(record("PlanID", 5, "PlanHeader", "Screen Care", "Group", 1));
        // The sold plan ties PlanID 5 to product 9 and consumer 3, the same ids open() uses.
        backend.collection("soldPlans").add(record("SoldPlanID", 50, "PlanID", 5, "Status", 1, "QuanoLioID", 9, "ConsumerID", 3));
        // The coverages are attached to the stored plan record after it has been added.
        backend.collection("plans").get(0).add("soldPlanCoverages", coverages);

        ClaimPlanSelectionActivity activity = open();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerView1);
        waitFor(() -> list.getAdapter() != null);
        laidOut(list);
        // The row text joins the action with the plan header, giving Repair under Screen Care.
        assertTrue(texts(activity).contains("Repair under Screen Care"));
        tapRow(list, 0);

        Intent next = next(activity);
        assertEquals(CoverageSelectionActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<SoldPlanCoverageDetails> sent = next.getParcelableArrayListExtra("soldPlanCoverageDetails");
        // Both seeded coverages are forwarded, not just the first.
        assertEquals(2, sent.size());
        assertEquals("Liquid damage", sent.get(1).getPlanCoverageDisplayName());
    }

    @Test
    public void noPlansShowsTheScreensOwnMessage() throws Exception {
        // Nothing is seeded in this test, so the fetch returns no plans.
        ClaimPlanSelectionActivity activity = open();
        // The message shows in a dialog, so the test waits until dialogTexts contains it.
        waitFor(() -> dialogTexts().contains(activity.getString(R.string.no_plans_for_claim)));
        assertTrue(dialogTexts().contains(activity.getString(R.string.no_plans_for_claim)));
    }
}
