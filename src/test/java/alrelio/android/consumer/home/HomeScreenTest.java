/*
 * Robolectric tests that build HomeActivity against the fake backend and drive the home screens
 * through their views, sheets and outgoing intents. setUp stores consumer ID 7 and puts the same
 * CONFIG JSON both into ConfigStore and into the backend's appConfig record, so the screen meets
 * one configuration whichever source it reads. Tests that depend on server banners queue them with
 * banner() before the activity is built and open it through openHome. Some tests call the
 * fragment, its presenter or a view holder directly. tearDown resets the two static AppConfig
 * flags and the static store, since both would otherwise carry into later tests.
 */
package alrelio.android.consumer.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.data.models.Banner;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.SoldPlanUnderReview;
import alrelio.android.consumer.faqs.FAQActivity;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.android.consumer.common.webView.WebViewActivity;
import app.binding.CardItemBinding2;
import app.likes.WebViewFragment;
import config.AppConfig;
import devices.UnderReviewViewHolder;
import oneplus.consumer.android.R;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The dashboard, the web-style home, link tiles, contact us, the FAQ tile and the review cards, on HomeActivity as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends ScreenTest {
    /**
     * FAQs are on, and the contact block holds one phone number and one email address. The two
     * action links are keyed community and servicePortal. The link tile, banner and dial tests
     * assert these exact values, so a change here must be matched in those assertions.
     */
    private static final String CONFIG = "{\"ShowFAQs\": true, \"BrandConnect\": {\"Phones\": [\"030123456\"], \"Email\": [\"help@brand.example\"]},"
            + " \"ActionLinks\": {\"community\": \"https://community.brand.example/\", \"servicePortal\": \"https://portal.brand.example/\"}}";

    @Before
    public void setUp() {
        // The consumer ID is written before any activity is built, and tests later check that
        // requests carry this 7.
        new AlrelioPref(RuntimeEnvironment.getApplication()).putInt("ConsumerID", 7);
        // Cleared before the put so no entry left by an earlier test sits beside this config.
        ConfigStore.clear();
        ConfigStore.put("appConfig", new Gson().fromJson(CONFIG, Config.class));
        // The backend copy is keyed by ConfigID and parsed from the same string, so both sources
        // agree field for field.
        backend.add("appConfig", "ConfigID", new Gson().fromJson(CONFIG, JsonObject.class));
    }

    @After
    public void tearDown() {
        // These flags are static, so a test that sets one would otherwise change how every later
        // test opens home.
        AppConfig.usingRemoteApi = false;
        AppConfig.webHome = false;
        ConfigStore.clear();
    }

    /**
     * Each call adds one Banner record. The image URL is built from the action, so every queued
     * banner gets its own image, including the one with an empty action.
     */
    private void banner(String action) {
        JsonObject b = new JsonObject();
        b.addProperty("Action", action);
        b.addProperty("PostImage", "https://img.brand.example/" + action + ".png");
        backend.add("Banner", "PostId", b);
    }

    /** Opens home and waits until the pager holds the server's banners (a stored or built-in list may show first). */
    private HomeActivity openHome(int serverBanners) {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // Waiting on the exact item count, not just a non-null adapter, is what tells the server's
        // list apart from one shown earlier. With the count check alone, a list already holding
        // that many items could pass before the fetch.
        waitFor(() -> !backend.received("Consumer/getPostBanners").isEmpty()
                && ((ViewPager2) activity.findViewById(R.id.vpHomeBanner)).getAdapter() != null
                && ((ViewPager2) activity.findViewById(R.id.vpHomeBanner)).getAdapter().getItemCount() == serverBanners);
        return activity;
    }

    @Test
    public void theDashboardShowsTheServersBannersAndTheFaqTileOpensTheTopics() {
        // Three banners are queued but openHome waits for 2 pages: the banner with an empty action
        // is expected to be left out of the pager.
        banner("diagnosis");
        banner("");
        banner("promo");
        HomeActivity activity = openHome(2);

        // The first recorded banner request must carry ConsumerID 7 from setUp. The 0 is only the
        // fallback when the field is absent.
        assertEquals(7, backend.received("Consumer/getPostBanners").get(0).integer("ConsumerID", 0));
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.vpHomeBanner)).getAdapter().getItemCount());
        assertTrue(reachable(laidOut(activity.findViewById(R.id.vpHomeBanner))));
        RecyclerView tiles = laidOut(activity.findViewById(R.id.rvActions));
        // The FAQ tile is found by its label text. It is present because CONFIG sets ShowFAQs.
        click(tiles, activity.getString(R.string.faq_action_util));
        Intent next = next(activity);
        assertEquals(FAQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FAQTopic", next.getStringExtra("faqType"));
    }

    @Test
    public void aLinkTileOpensItsPageInsideHome() {
        // Switched on only for this test and reset in tearDown.
        AppConfig.usingRemoteApi = true;
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // No banners are queued here, so the wait targets the tile list's adapter instead of
        // openHome's banner count.
        waitFor(() -> activity.findViewById(R.id.rvActions) != null && ((RecyclerView) activity.findViewById(R.id.rvActions)).getAdapter() != null);
        RecyclerView tiles = laidOut(activity.findViewById(R.id.rvActions));
        click(tiles, activity.getString(R.string.community_connect));

        // A link tile replaces the fragment in home_container rather than starting a new activity.
        // Its URL argument is the community link from CONFIG.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(shown instanceof WebViewFragment);
        assertEquals("https://community.brand.example/", shown.requireArguments().getString("URL"));
        // no guide post behind a link page: nothing to rate while it loads, nor after
        assertEquals(View.GONE, shown.requireView().findViewById(R.id.rlHelpfulContent).getVisibility());
    }

    @Test
    public void theContactBannerOffersCallAndEmail() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // With no fragId extra, home_container holds the dashboard fragment, so the cast holds.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // what the banner pager's page does when the contact banner is tapped
        home.onBannerClick(new Gson().fromJson("{\"Action\": \"contact\"}", Banner.class));
        // Lets the sheet the click posts actually show before the latest dialog is read.
        idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        LinearLayout buttons = sheet.findViewById(R.id.llActionButtons);
        assertEquals(2, buttons.getChildCount());
        // The call button is found by its label. The dial intent's data is tel: followed by the
        // first phone number in CONFIG.
        click(buttons, activity.getString(R.string.call_us));
        Intent dial = next(activity);
        assertNotNull(dial);
        assertEquals("tel:030123456", dial.getDataString());
    }

    @Test
    public void withoutADefaultDeviceAskingForItsDetailsLeavesNoSpinner() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // Called directly on the presenter; no default device was set in this test.
        home.presenter.fetchQuanoLioDetails();
        idle();
        assertFalse(home.loadingDialog.isShowing());
    }

    @Test
    public void aReusedReviewCardDropsThePreviousPlansNote() {
        // The layout is inflated in a context themed with AppTheme, so its theme attributes
        // resolve outside an activity.
        ViewGroup parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        CardItemBinding2 card = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan_review_status, parent, false);
        // The click listener does nothing; only binding is under test.
        UnderReviewViewHolder holder = new UnderReviewViewHolder(card, (v, item, position) -> { }, Glide.with(RuntimeEnvironment.getApplication()));
        // The same holder is bound twice, as a recycled card would be, with status 13 first and
        // status 1 second. The detail text must end empty, so nothing from the first plan may
        // remain after the rebind.
        holder.bind(new Gson().fromJson("{\"QuanoLioID\": 4, \"Status\": 13, \"PlanName\": \"Care\"}", SoldPlanUnderReview.class), 2, 0);
        holder.bind(new Gson().fromJson("{\"QuanoLioID\": 5, \"Status\": 1, \"PlanName\": \"Shield\"}", SoldPlanUnderReview.class), 2, 1);
        assertEquals("", card.detailText.getText().toString());
    }

    @Test
    public void theWebStyleHomeShowsTheBannersAndABannerOpensItsPage() {
        // With this flag set, home opens HomeFragment2, as the assertion below checks.
        AppConfig.webHome = true;
        // One banner whose action is servicePortal, so openHome waits for exactly one page.
        banner("servicePortal");
        HomeActivity activity = openHome(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof HomeFragment2);
        ViewPager2 pager = laidOut(activity.findViewById(R.id.vpHomeBanner));
        assertEquals(1, pager.getAdapter().getItemCount());
        // The pager's first child is its inner RecyclerView. Its first item is the single banner,
        // whose image takes the click.
        laidOut((RecyclerView) pager.getChildAt(0)).getChildAt(0).findViewById(R.id.ivProductImage).performClick();

        Intent next = next(activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The banner's action name is resolved through the ActionLinks map in CONFIG, so
        // servicePortal opens the portal link in WebViewActivity.
        assertEquals("https://portal.brand.example/", next.getStringExtra("URL"));
    }
}
