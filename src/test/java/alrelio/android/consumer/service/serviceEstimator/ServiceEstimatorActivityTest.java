package alrelio.android.consumer.service.serviceEstimator;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import oneplus.consumer.android.R;
import standin.Backend;

import static alrelio.android.consumer.service.Screens.as;
import static alrelio.android.consumer.service.Screens.record;
import static alrelio.android.consumer.service.Screens.shown;
import static alrelio.android.consumer.service.Screens.toast;
import static alrelio.android.consumer.service.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J63: the cost estimate for a device's issues, as the device list opens it; at most four issues; free under warranty. */
@RunWith(RobolectricTestRunner.class)
public class ServiceEstimatorActivityTest {
    private Backend backend;

    @BeforeClass
    public static void serverUp() throws Exception {
        Screens.serverUp();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start();
        for (int i = 1; i <= 5; i++) {
            backend.add("Issue", "IssueID", record("ProductSubCategoryID", 2, "Issue", "Issue " + i, "DisplayText", "Issue " + i,
                    "IssueLevel", i == 1 ? 2 : 1));
        }
        backend.add("Issue", "IssueID", record("ProductSubCategoryID", 9, "Issue", "A laptop's issue", "DisplayText", "A laptop's issue"));
        backend.add("PriceCard", "PriceCardID", record("ProductSubCategoryID", 2, "BrandID", 3, "Level1", 100, "Level2", 250, "Level3", 400,
                "CurrencyCode", "USD", "CountryID", 1));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ServiceEstimatorActivity open(boolean underWarranty) throws Exception {
        QuanoLio device = as(record("ProductSubCategoryID", 2, "BrandID", 3, "ProductID", 5, "IsUnderWarranty", underWarranty), QuanoLio.class);
        ServiceEstimatorActivity activity = Robolectric.buildActivity(ServiceEstimatorActivity.class,
                ServiceEstimatorActivity.createIntent(RuntimeEnvironment.getApplication(), device, true, "MyDevices")).setup().get();
        RecyclerView issues = activity.findViewById(R.id.itemList);
        waitFor(() -> issues.getAdapter() != null);
        shown(issues);
        return activity;
    }

    private static void tap(ServiceEstimatorActivity activity, String issue) {
        RecyclerView issues = activity.findViewById(R.id.itemList);
        for (int i = 0; i < issues.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = issues.findViewHolderForAdapterPosition(i);
            if (row != null && shown(row.itemView).contains(issue)) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError(issue + " not shown");
    }

    @Test
    public void anIssueShowsThePriceOfItsLevelFromTheServersCard() throws Exception {
        ServiceEstimatorActivity activity = open(false);
        String list = shown(activity.findViewById(R.id.itemList));
        assertTrue(list, list.contains("Issue 1") && !list.contains("A laptop's issue"));
        tap(activity, "Issue 1");
        waitFor(() -> shown(activity.findViewById(R.id.priceText)).contains("250"));
        assertTrue(shown(activity.findViewById(R.id.priceText)).contains("250"));
    }

    @Test
    public void aFifthIssueIsRefusedWithTheScreensOwnMessage() throws Exception {
        ServiceEstimatorActivity activity = open(false);
        for (int i = 1; i <= 5; i++) {
            tap(activity, "Issue " + i);
        }
        assertEquals(activity.getString(R.string.cant_select_more_than_4_issue), toast());
    }

    @Test
    public void underWarrantyTheRepairIsFree() throws Exception {
        ServiceEstimatorActivity activity = open(true);
        tap(activity, "Issue 1");
        waitFor(() -> !backend.received("ProductPricechart/getPriceCard").isEmpty());
        waitFor(() -> shown(activity.findViewById(R.id.priceText)).contains(activity.getString(R.string.free)));
        assertEquals(activity.getString(R.string.free), shown(activity.findViewById(R.id.priceText)).trim());
    }
}
