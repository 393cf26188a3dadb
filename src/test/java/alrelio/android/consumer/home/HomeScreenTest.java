package alrelio.android.consumer.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import alrelio.android.consumer.data.models.Banner;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.faqs.FAQActivity;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.android.consumer.common.webView.WebViewActivity;
import alrelio.base.sdk.util.SecurityUtilsKt;
import api2.ApiConstants;
import app.likes.WebViewFragment;
import config.AppConfig;
import oneplus.consumer.android.R;
import standin.Backend;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J112 (the dashboard), J113 (the web-style home), J114 (link tiles), J115 (contact us) and the FAQ tile of J118, on HomeActivity as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final String CONFIG = "{\"ShowFAQs\": true, \"BrandConnect\": {\"Phones\": [\"030123456\"], \"Email\": [\"help@brand.example\"]},"
            + " \"ActionLinks\": {\"community\": \"https://community.brand.example/\", \"servicePortal\": \"https://portal.brand.example/\"}}";
    private Backend backend;

    /** AlrelioApp reads the server's address in onCreate, before @Before runs. */
    @BeforeClass
    public static void pointTheAppAtTheBackend() throws Exception {
        new Backend().start();
        ApiConstants.currentBaseUrl();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start();
        new AlrelioPref(RuntimeEnvironment.getApplication()).putInt("ConsumerID", 7);
        ConfigStore.clear();
        ConfigStore.put("appConfig", new Gson().fromJson(CONFIG, Config.class));
        backend.add("appConfig", "ConfigID", new Gson().fromJson(CONFIG, JsonObject.class));
    }

    @After
    public void tearDown() {
        backend.stop();
        AppConfig.usingRemoteApi = false;
        AppConfig.webHome = false;
        ConfigStore.clear();
    }

    private void banner(String action) {
        JsonObject b = new JsonObject();
        b.addProperty("Action", action);
        b.addProperty("PostImage", "https://img.brand.example/" + action + ".png");
        backend.add("Banner", "PostId", b);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        return view;
    }

    /** The clickable view that holds a text (titles may be wrapped onto two lines). */
    private static View clickableWithText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().replace('\n', ' ').equals(text)) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens home and waits until the pager holds the server's banners (a stored or built-in list may show first). */
    private HomeActivity openHome(int serverBanners) throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        waitFor(() -> !backend.received("Consumer/getPostBanners").isEmpty()
                && ((ViewPager2) activity.findViewById(R.id.vpHomeBanner)).getAdapter() != null
                && ((ViewPager2) activity.findViewById(R.id.vpHomeBanner)).getAdapter().getItemCount() == serverBanners);
        return activity;
    }

    @Test
    public void theDashboardShowsTheServersBannersAndTheFaqTileOpensTheTopics() throws Exception {
        banner("diagnosis");
        banner("");
        banner("promo");
        HomeActivity activity = openHome(2);

        assertEquals(7, backend.received("Consumer/getPostBanners").get(0).integer("ConsumerID", 0));
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.vpHomeBanner)).getAdapter().getItemCount());
        RecyclerView tiles = laidOut(activity.findViewById(R.id.rvActions));
        clickableWithText(tiles, activity.getString(R.string.faq_action_util)).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        SecurityUtilsKt.unwrapSecureIntent(next, activity);
        assertEquals(FAQActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FAQTopic", next.getStringExtra("faqType"));
    }

    @Test
    public void aLinkTileOpensItsPageInsideHome() throws Exception {
        AppConfig.usingRemoteApi = true;
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        waitFor(() -> activity.findViewById(R.id.rvActions) != null && ((RecyclerView) activity.findViewById(R.id.rvActions)).getAdapter() != null);
        RecyclerView tiles = laidOut(activity.findViewById(R.id.rvActions));
        clickableWithText(tiles, activity.getString(R.string.community_connect)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(shown instanceof WebViewFragment);
        assertEquals("https://community.brand.example/", shown.requireArguments().getString("URL"));
    }

    @Test
    public void theContactBannerOffersCallAndEmail() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // what the banner pager's page does when the contact banner is tapped
        home.onBannerClick(new Gson().fromJson("{\"Action\": \"contact\"}", Banner.class));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        LinearLayout buttons = sheet.findViewById(R.id.llActionButtons);
        assertEquals(2, buttons.getChildCount());
        clickableWithText(buttons, activity.getString(R.string.call_us)).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals("tel:030123456", dial.getDataString());
    }

    @Test
    public void theWebStyleHomeShowsTheBannersAndABannerOpensItsPage() throws Exception {
        AppConfig.webHome = true;
        banner("servicePortal");
        HomeActivity activity = openHome(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof HomeFragment2);
        ViewPager2 pager = laidOut(activity.findViewById(R.id.vpHomeBanner));
        assertEquals(1, pager.getAdapter().getItemCount());
        laidOut((RecyclerView) pager.getChildAt(0)).getChildAt(0).findViewById(R.id.ivProductImage).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        SecurityUtilsKt.unwrapSecureIntent(next, activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://portal.brand.example/", next.getStringExtra("URL"));
    }
}
