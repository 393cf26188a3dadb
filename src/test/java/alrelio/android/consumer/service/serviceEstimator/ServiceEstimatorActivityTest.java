/*
 * Drives the estimate screen under Robolectric against a faked backend. setUp seeds five issues
 * and a price card for subcategory 2, plus one issue for subcategory 9. open builds the screen for
 * a subcategory-2 device and waits until its issue list has an adapter and is laid out. Each test
 * then taps rows and checks either the price text or the toast. The price text is matched against
 * the card's level prices, and warranty decides whether a price or the free label shows.
 */
package alrelio.android.consumer.service.serviceEstimator;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cost estimate for a device's issues, as the device list opens it; at most four issues; free under warranty. */
@RunWith(RobolectricTestRunner.class)
public class ServiceEstimatorActivityTest extends Screens {
    @Before
    public void setUp() throws Exception {
        for (int i = 1; i <= 5; i++) {
            // Issue 1 gets IssueLevel 2 and issues 2 to 5 get level 1, so tapping Issue 1 alone
            // should show the card's Level2 price of 250 rather than Level1's 100.
            backend.add("Issue", "IssueID", record("ProductSubCategoryID", 2, "Issue", "Issue " + i, "DisplayText", "Issue " + i,
                    "IssueLevel", i == 1 ? 2 : 1));
        }
        // Subcategory 9 differs from the device's 2, so this issue must stay out of the list; the
        // first test checks that it is absent.
        backend.add("Issue", "IssueID", record("ProductSubCategoryID", 9, "Issue", "A laptop's issue", "DisplayText", "A laptop's issue"));
        backend.add("PriceCard", "PriceCardID", record("ProductSubCategoryID", 2, "BrandID", 3, "Level1", 100, "Level2", 250, "Level3", 400,
                "CurrencyCode", "USD", "CountryID", 1));
    }

    private ServiceEstimatorActivity open(boolean underWarranty) throws Exception {
        // The device carries the same subcategory and brand IDs (2 and 3) as the seeded price
        // card, so the card applies to it.
        QuanoLio device = as(record("ProductSubCategoryID", 2, "BrandID", 3, "ProductID", 5, "IsUnderWarranty", underWarranty), QuanoLio.class);
        ServiceEstimatorActivity activity = Robolectric.buildActivity(ServiceEstimatorActivity.class,
                ServiceEstimatorActivity.createIntent(RuntimeEnvironment.getApplication(), device, true, "MyDevices")).setup().get();
        RecyclerView issues = activity.findViewById(R.id.itemList);
        // The adapter is set only once the issues arrive, and laying out afterwards makes the rows
        // exist so they can be tapped.
        waitFor(() -> issues.getAdapter() != null);
        laidOut(issues);
        return activity;
    }

    @Test
    public void anIssueShowsThePriceOfItsLevelFromTheServersCard() throws Exception {
        ServiceEstimatorActivity activity = open(false);
        String list = texts(laidOut(activity.findViewById(R.id.itemList)));
        assertTrue(list, list.contains("Issue 1") && !list.contains("A laptop's issue"));
        tapRow(activity.findViewById(R.id.itemList), "Issue 1");
        // The price shows only after the tap's lookup, so the test polls until 250 appears before
        // asserting.
        waitFor(() -> texts(laidOut(activity.findViewById(R.id.priceText))).contains("250"));
        assertTrue(texts(laidOut(activity.findViewById(R.id.priceText))).contains("250"));
    }

    @Test
    public void aFifthIssueIsRefusedWithTheScreensOwnMessage() throws Exception {
        ServiceEstimatorActivity activity = open(false);
        // Five taps in turn go past the cap of four, so the fifth tap is the one that should raise
        // the toast checked below.
        for (int i = 1; i <= 5; i++) {
            tapRow(activity.findViewById(R.id.itemList), "Issue " + i);
        }
        assertEquals(activity.getString(R.string.cant_select_more_than_4_issue), toastText());
    }

    @Test
    public void underWarrantyTheRepairIsFree() throws Exception {
        ServiceEstimatorActivity activity = open(true);
        tapRow(activity.findViewById(R.id.itemList), "Issue 1");
        // Waiting for the price-card request first means the free label is checked after the
        // lookup has gone out, not before it.
        waitFor(() -> !backend.received("ProductPricechart/getPriceCard").isEmpty());
        waitFor(() -> texts(laidOut(activity.findViewById(R.id.priceText))).contains(activity.getString(R.string.free)));
        assertEquals(activity.getString(R.string.free), texts(laidOut(activity.findViewById(R.id.priceText))).trim());
    }
}
