/*
 * Tests the older plan selection screen through the intent extras it reads. open() hands it a
 * product, a service category, a source and a list of plans, and tapPlan clicks the first plan
 * row. A plan with ClaimIntro pages forwards itself to the claim introduction screen. A plan
 * without pages, on a product that has no ProductSubCategoryID, starts nothing.
 */
package alrelio.android.consumer.service.claimFulfilment.planSelection;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.claimFulfilment.claimIntroduction.ClaimIntroductionActivity;
import app.claim.ClaimScreens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The older claim plan selection (nothing opens it; its extras are the ones it reads). */
@RunWith(RobolectricTestRunner.class)
public class PlanSelectionActivityTest extends ClaimScreens {
    /**
     * Builds the intent by hand with product 9, category repair, source Home, and the given plans
     * as a parcelable list under SelectedProductDetails.
     */
    private PlanSelectionActivity open(ProductDetails... plans) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanSelectionActivity.class)
                .putExtra("QuanoLio", model(QuanoLio.class, "QuanoLioID", 9))
                .putExtra("ServiceCategory", "repair")
                .putExtra("Source", "Home")
                .putParcelableArrayListExtra("SelectedProductDetails", new ArrayList<>(Arrays.asList(plans)));
        return Robolectric.buildActivity(PlanSelectionActivity.class, intent).setup().get();
    }

    private static void tapPlan(PlanSelectionActivity activity) {
        // getChildAt(0) exists only after layout, and the click goes to the row's rlPlanContainer.
        RecyclerView list = laidOut(activity.findViewById(R.id.rvPlans));
        list.getChildAt(0).findViewById(R.id.rlPlanContainer).performClick();
    }

    @Test
    public void aPlanWithIntroPagesShowsAndOpensThem() {
        JsonArray pages = new JsonArray();
        pages.add(record("text", "Keep your device ready"));
        // One ClaimIntro page is enough to send the tap to the intro screen. SoldPlanID 50 is then
        // looked for on the forwarded plan.
        PlanSelectionActivity activity = open(model(ProductDetails.class, "PlanID", 5, "SoldPlanID", 50, "PlanHeader", "Screen Care", "ClaimIntro", pages));
        tapPlan(activity);

        assertTrue(texts(activity).contains("Screen Care"));
        Intent next = next(activity);
        assertEquals(ClaimIntroductionActivity.class.getName(), next.getComponent().getClassName());
        // The plan is forwarded as a SelectedProductDetails parcel, so its SoldPlanID 50 comes
        // back intact.
        assertEquals(50, ((ProductDetails) next.getParcelableExtra("SelectedProductDetails")).getSoldPlanID());
    }

    @Test
    public void aPlanWithoutPagesOnAProductWithoutSubCategoryGoesNowhere() {
        // No ClaimIntro here, and the product model carries only QuanoLioID, so the tap has no
        // screen to open.
        PlanSelectionActivity activity = open(model(ProductDetails.class, "PlanID", 5, "PlanHeader", "Screen Care"));
        tapPlan(activity);
        // next gives null because no activity was started.
        assertNull(next(activity));
    }
}
