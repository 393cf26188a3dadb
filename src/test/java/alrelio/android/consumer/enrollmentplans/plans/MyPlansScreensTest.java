/*
 * Checks how plans stored in the test backend reach three places: the consumer's plan tabs, the
 * plan details, and the plans tab of a device's details. setUp stores ConsumerID 42. The sold
 * helper stores a plan, then a sold-plan row that links it to a consumer, to device 11 and to a
 * status. Tests therefore choose which tab or heading a plan lands under through its status and
 * its owner. Each test opens a screen, waits for the asynchronous loads to show text, and then
 * asserts on the joined view texts or on the requests the backend received.
 */
package alrelio.android.consumer.enrollmentplans.plans;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alrelio.android.consumer.insurance.Screens;
import alrelio.base.sdk.data.AlrelioPref;
import standin.PlanEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The consumer's own plans, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
public class MyPlansScreensTest extends Screens {
    @Before
    public void setUp() throws Exception {
        // 42 is the consumer whose plans are expected; sold plans of consumer 43 must stay hidden.
        new AlrelioPref(app()).putInt("ConsumerID", 42);
    }

    private void sold(String name, int consumerId, int status) {
        int planId = PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"" + name + "\",\"PlanHeader\":\"" + name
                + "\",\"PlanType\":\"Protect\"}", JsonObject.class)).get("PlanID").getAsInt();
        // The sold row refers to the stored plan by its new PlanID and to device QuanoLioID 11,
        // which is the device the device-details tests open.
        backend.add("soldPlans", "SoldPlanID", json("{\"PlanID\":" + planId + ",\"ConsumerID\":" + consumerId + ",\"QuanoLioID\":11,"
                + "\"Status\":" + status + ",\"PlanAmount\":599,\"DateOfPurchase\":\"2026-11-01\",\"ValidityDate\":\"2027-11-01\"}", JsonObject.class));
    }

    @Test
    public void myPlansListTheConsumersOwnActiveAndCancelledPlansInTheirTabs() throws Exception {
        // Status 1 is listed in the first tab and status 3 is not, so only Screen Care shows at
        // first.
        sold("Screen Care", 42, 1);
        sold("Theft Care", 42, 3);
        sold("Someone else's care", 43, 1);
        EnrollmentPlanActivity activity = open(EnrollmentPlanActivity.class, EnrollmentPlanActivity.createIntent(app()));
        // The trailing newline keeps the match to a text that ends with the plan name, not one
        // that merely starts with it.
        waitFor(() -> texts(activity).contains("Screen Care\n"));
        assertTrue(texts(activity), texts(activity).contains("Screen Care\n"));
        assertFalse(texts(activity), texts(activity).contains("Theft Care\n") || texts(activity).contains("Someone else's care\n"));

        click(activity.getWindow().getDecorView(), "Screen Care");
        android.app.Activity details = open(alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity.class, next(activity));
        waitFor(() -> texts(details).contains("Your plan is activated\n"));
        // On the details screen, the plan name is the first text shown.
        assertTrue(texts(details), texts(details).startsWith("Screen Care\n") && texts(details).contains("Your plan is activated\n"));

        ((androidx.viewpager2.widget.ViewPager2) bound(activity, "viewPager")).setCurrentItem(1, false);
        // The second page is set without smooth scrolling, and the cancelled Theft Care appears
        // there.
        waitFor(() -> texts(activity).contains("Theft Care\n"));
        assertTrue(texts(activity), texts(activity).contains("Theft Care\n"));
    }

    @Test
    public void anEnrollmentPlanShowsItsNameFeesAndClaimLimit() throws Exception {
        // PlanAmount and Frequency are given as strings in this model's JSON.
        alrelio.android.consumer.data.models.EnrollmentPlanDetail plan = json("{\"PlanName\":\"Care Monthly\","
                + "\"PlanDescription\":\"Repairs and theft\",\"Category\":\"ENROLLMENT\",\"CurrencyCode\":\"INR\",\"PlanAmount\":\"199\","
                + "\"Frequency\":\"1\",\"FrequencyUnitDisplay\":\"month\",\"FrequencyDisplayFormat\":\"month\",\"PerClaimLimit\":5000}",
                alrelio.android.consumer.data.models.EnrollmentPlanDetail.class);
        alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity activity = open(
                alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity.class,
                alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity.createEnrollmentIntent(app(), plan, "MyPlans", "My plans", true));
        String shown = texts(activity);
        // The amounts are formatted from the INR currency code: 199 shows as ₹199.00 followed by
        // the frequency display, and PerClaimLimit 5000 shows as ₹5,000.00 with a grouping comma.
        assertTrue(shown, shown.contains("Care Monthly\nRepairs and theft\n₹199.00 month\n") && shown.contains("Limit per claim\n₹5,000.00\n"));
    }

    @Test
    public void aDevicesPlansTabShowsItsPendingAndActivePlansUnderTheirHeadsAndARowOpensItsDetails() throws Exception {
        backend.add("enrollmentPlans", "PlanID", json("{\"QuanoLioID\":11,\"PlanName\":\"Care Monthly\",\"PlanHeader\":\"Care Monthly\","
                + "\"Category\":\"ENROLLMENT\",\"CurrencyCode\":\"INR\",\"PlanAmount\":\"199\",\"Status\":1,\"DisplayText\":\"Active\"}", JsonObject.class));
        // Status 8 puts Theft Care under the Activation pending heading.
        sold("Theft Care", 42, 8);
        sold("Screen Care", 42, 1);
        alrelio.android.consumer.data.models.QuanoLio device = json("{\"QuanoLioID\":11,\"ConsumerID\":42,\"QuanoLioName\":\"My phone\","
                + "\"ProductSubCategoryID\":12}", alrelio.android.consumer.data.models.QuanoLio.class);
        alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity activity = open(
                alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity.class,
                alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity.createIntentWithScreenTag(app(), device, "My Serviceable Devices", "home"));
        String tab = activity.getString(oneplus.consumer.android.R.string.plans_tab);
        waitFor(() -> texts(activity).contains(tab + "\n"));
        // The eligibility request carries the consumer id stored in setUp.
        assertEquals(42, backend.received("QuanoLio/checkDeviceEligibilityForEnrollment").get(0).body.get("ConsumerID").getAsInt());
        androidx.viewpager2.widget.ViewPager2 pager = bound(activity, "viewPager");
        // The plans tab is the last page, so the pager jumps to the last item.
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        waitFor(() -> activity.findViewById(oneplus.consumer.android.R.id.recyclerView1) != null);
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(oneplus.consumer.android.R.id.recyclerView1);
        // Five rows are expected because headings are items too: Activation pending, Theft Care,
        // Active, Care Monthly and Screen Care.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // Each row is created and bound by hand through the adapter, so all five are read even
            // if the list lays out only some of them.
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i));
            rows.getAdapter().bindViewHolder(row, i);
            shown.append(texts(row.itemView));
        }
        // Runs of newlines are collapsed to one so that empty texts inside a row don't break the
        // pattern.
        String rowTexts = shown.toString().replaceAll("\n+", "\n");
        // (?s) lets .* cross newlines. The order asserted is the pending heading, Theft Care with
        // its purchase date, then the Active heading, Care Monthly and Screen Care.
        assertTrue(rowTexts, rowTexts.matches("(?s)\n?Activation pending\nTheft Care\n.*Plan purchase date\n11/01/2026\n.*Active\nCare Monthly\n.*Screen Care\n.*"));

        // Scrolling to the last row and laying the list out makes the Screen Care row a real
        // child, so click can find it.
        rows.scrollToPosition(4);
        laidOut(rows);
        click(rows, "Screen Care");
        assertEquals(alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aReloadShowsOnePlansTabWithTheFreshPlans() throws Exception {
        backend.add("enrollmentPlans", "PlanID", json("{\"QuanoLioID\":11,\"PlanName\":\"Care Monthly\",\"Status\":1}", JsonObject.class));
        alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity activity = open(
                alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity.class,
                alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity.createIntentWithScreenTag(app(), json(
                        "{\"QuanoLioID\":11,\"ConsumerID\":42}", alrelio.android.consumer.data.models.QuanoLio.class), "My Serviceable Devices", "home"));
        androidx.viewpager2.widget.ViewPager2 pager = bound(activity, "viewPager");
        waitFor(() -> texts(activity).contains(activity.getString(oneplus.consumer.android.R.string.plans_tab) + "\n"));
        int tabs = pager.getAdapter().getItemCount();
        pager.setCurrentItem(tabs - 1, false);
        waitFor(() -> planRows(activity) > 0);
        // Baseline row count before the reload.
        int rows = planRows(activity);

        // This second plan is added after the first load, so only a reload can show it.
        backend.add("enrollmentPlans", "PlanID", json("{\"QuanoLioID\":11,\"PlanName\":\"Care Yearly\",\"Status\":1}", JsonObject.class));
        // previousState is set to OFFLINE so that the published appOnline event counts as coming
        // back online and triggers a reload.
        activity.previousState = alrelio.base.sdk.android.AppState.OFFLINE;
        app.common.DisposableManager.publish("appOnline", true);
        // A second eligibility request is the sign that the reload happened.
        waitFor(() -> backend.received("QuanoLio/checkDeviceEligibilityForEnrollment").size() == 2);
        // The pager is moved to the last page again after the reload before the rows are counted.
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        waitFor(() -> planRows(activity) == rows + 1);
        assertEquals(rows + 1, planRows(activity));
        // The tab count is unchanged, so the reload must not add a second plans tab.
        assertEquals(tabs, pager.getAdapter().getItemCount());
        waitFor(() -> alrelio.base.sdk.android.AppState.getAppState() == alrelio.base.sdk.android.AppState.ONLINE);
        assertEquals(alrelio.base.sdk.android.AppState.ONLINE, alrelio.base.sdk.android.AppState.getAppState());
    }

    private static int planRows(android.app.Activity activity) {
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(oneplus.consumer.android.R.id.recyclerView1);
        // Returns 0 while the list isn't inflated or has no adapter, so waitFor can poll before
        // the tab exists.
        return rows == null || rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }
}
