/*
 * Tests the claim introduction pager. It builds the screen for a plan whose ClaimIntro holds two
 * pages and steps through them with Next, checking that the second page fills @ADMIN_FEE from
 * PlanAmount. Next on the last page sends an eligibility check for the sold plan and starts the
 * claim form. The test then builds that form from the started intent, confirming that the
 * coverage's ClaimForm decides which rows show.
 */
package alrelio.android.consumer.service.claimFulfilment.claimIntroduction;

import android.content.Intent;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm.QuadaRoActivity;
import app.claim.ClaimScreens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The claim introduction pages, as PlanSelectionFragment opens them for a plan that has some. */
@RunWith(RobolectricTestRunner.class)
public class ClaimIntroductionActivityTest extends ClaimScreens {
    @Test
    public void thePagesShowWithTheFeeAndTheLastOneOpensTheClaimForm() {
        // Each page is a record with a text. The second page carries the @ADMIN_FEE placeholder
        // that the screen replaces.
        JsonArray pages = new JsonArray();
        pages.add(record("text", "Keep your device and its box ready"));
        pages.add(record("text", "A fee of @ADMIN_FEE applies"));
        // PlanAmount 49 should appear in place of @ADMIN_FEE, and SoldPlanID 50 is what the
        // eligibility request must send.
        ProductDetails plan = model(ProductDetails.class, "PlanID", 5, "SoldPlanID", 50, "PlanAmount", 49, "ClaimIntro", pages);
        QuanoLio product = model(QuanoLio.class, "QuanoLioID", 9, "ConsumerID", 3);
        JsonArray coverages = new JsonArray();
        // This coverage's ClaimForm asks only for the place of the device, and the form rows
        // checked at the end follow from it.
        coverages.add(record("SoldPlanCoverageID", 71, "PlanCoverageID", 171, "ClaimForm", record("RequiresPlaceOfDevice", true)));
        // The eligibility answer seeded for sold plan 50, listing this single coverage.
        backend.collection("CheckEligibility").add(record("SoldPlanID", 50, "SoldPlanCoverages", coverages));
        ClaimIntroductionActivity activity = Robolectric.buildActivity(ClaimIntroductionActivity.class,
                ClaimIntroductionActivity.newIntent(RuntimeEnvironment.getApplication(), product, plan, "repair", false)).setup().get();

        assertTrue(texts(activity).contains("Keep your device and its box ready"));
        // idle lets the pager finish its page change before the second page's text is read.
        activity.findViewById(R.id.btnNext).performClick();
        idle();
        assertTrue(texts(activity).contains("A fee of 49 applies"));
        // Next on the last page runs the eligibility check and then starts the claim form.
        activity.findViewById(R.id.btnNext).performClick();

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = next(activity);
        assertEquals(QuadaRoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(50, backend.received("Claim/checkClaimEligibility").get(0).body.get("SoldPlanID").getAsInt());
        // The started intent is built into a real form to prove the coverage travelled with it.
        QuadaRoActivity form = Robolectric.buildActivity(QuadaRoActivity.class, next).setup().get();
        idle();
        // The form drew itself from the coverage's claim form: what it does not require is hidden.
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.rlLocationOfDevice).getVisibility());
        // The ClaimForm did not ask for a date of damage, so that row is GONE.
        assertEquals(android.view.View.GONE, form.findViewById(R.id.rlDateOfDamage).getVisibility());
    }
}
