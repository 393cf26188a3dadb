/*
 * Tests choosing the coverage to claim. Each test builds the screen for product 9 and sold plan 50
 * with coverages made by coverage(), and setUp turns the decision matrix on. Tapping an ordinary
 * coverage asks getValueOfDecisionMatrix for its plan coverage and then opens the claim form with
 * that coverage and the matrix flag. Tapping a coverage that is under its cooling period shows the
 * screen's message and opens nothing.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm.QuadaRoActivity;
import app.claim.ClaimScreens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing the coverage to claim, as QuadaRoPresenter.selectCoverageOrShow opens it. */
@RunWith(RobolectricTestRunner.class)
public class CoverageSelectionActivityTest extends ClaimScreens {
    @Before
    public void setUp() throws Exception {
        // With IsDecisionMatrixEnabled true, the screen queries the matrix and forwards
        // isDecisionMatrixEnabled to the form.
        backend.collection("DecisionMatrix").add(record("IsDecisionMatrixEnabled", true));
    }

    /**
     * The coverages keep the order given, so row 0 is the first argument and row 1 the second.
     */
    private CoverageSelectionActivity open(SoldPlanCoverageDetails... coverages) {
        QuanoLio product = model(QuanoLio.class, "QuanoLioID", 9, "ConsumerID", 3);
        ProductDetails plan = model(ProductDetails.class, "PlanID", 5, "SoldPlanID", 50, "PlanName", "Screen Care");
        ArrayList<SoldPlanCoverageDetails> list = new ArrayList<>(java.util.Arrays.asList(coverages));
        return Robolectric.buildActivity(CoverageSelectionActivity.class, CoverageSelectionActivity.createIntent(
                RuntimeEnvironment.getApplication(), product, "repair", list, plan)).setup().get();
    }

    /**
     * PlanCoverageID is the id plus 100, so coverage 72 gets 172. Every coverage made here is
     * active, claimable, needs a claim form and has HideDialog set.
     */
    private static SoldPlanCoverageDetails coverage(int id, String name, boolean coolingPeriod) {
        return model(SoldPlanCoverageDetails.class, "SoldPlanCoverageID", id, "PlanCoverageID", id + 100,
                "PlanCoverageDisplayName", name, "Status", 1, "CanRaiseClaim", true, "HideDialog", true,
                "RequiresClaimForm", true, "UnderCoolingPeriod", coolingPeriod);
    }

    @Test
    public void theChosenCoverageIsCheckedAndOpensTheClaimForm() throws Exception {
        CoverageSelectionActivity activity = open(coverage(71, "Screen damage", false), coverage(72, "Liquid damage", false));
        // The label carries a trailing asterisk, and the view bearing that text must exist and be
        // reachable.
        android.view.View second = withText(laidOut(activity.findViewById(R.id.list)), "Liquid damage*");
        assertTrue(second != null && reachable(second));
        // Row 1 is the second coverage, Liquid damage.
        tapRow(activity.findViewById(R.id.list), 1);
        assertTrue(texts(activity).contains("Liquid damage"));
        waitFor(() -> shadowNext(activity) != null);

        // 172 is 72 + 100, the tapped coverage's PlanCoverageID, sent to the decision matrix.
        assertEquals(172, backend.received("ReplacementRequest/getValueOfDecisionMatrix").get(0).body.get("PlanCoverageID").getAsInt());
        Intent next = next(activity);
        assertEquals(QuadaRoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isDecisionMatrixEnabled", false));
        // The forwarded coverage is the tapped one, 72.
        assertEquals(72, (int) ((SoldPlanCoverageDetails) next.getParcelableExtra("soldPlanCoverageDetails")).getSoldPlanCoverageID());
    }

    @Test
    public void aCoverageInItsCoolingPeriodShowsTheCodesOwnMessage() throws Exception {
        // The first coverage is in its cooling period, and that is the row tapped below.
        CoverageSelectionActivity activity = open(coverage(71, "Screen damage", true), coverage(72, "Liquid damage", false));
        tapRow(activity.findViewById(R.id.list), 0);
        waitFor(() -> dialogTexts().contains(activity.getString(R.string.coverage_under_cooling_period)));
        assertTrue(dialogTexts().contains(activity.getString(R.string.coverage_under_cooling_period)));
        // A coverage in its cooling period opens no claim form.
        assertEquals(null, next(activity));
    }

    /**
     * peekNextStartedActivity leaves the intent in place, so next(activity) still finds it later.
     */
    private static Object shadowNext(CoverageSelectionActivity activity) {
        return org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity();
    }
}
