package alrelio.android.consumer.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.home.HomeActivity;
import app.common.AppConfigHelper;
import app.common.ConsumerRequestParams;
import alrelio.base.sdk.data.AlrelioPref;
import storage.ConfigStore;
import oneplus.consumer.android.R;
import app.config.AppConfigLoader;

/**
 * Base of the signed-in screens' tests (the backend, waiting and reading screens come from ScreenTest): the
 * app's config with countries whose servers are the stand-in backend, a signed-in consumer, the profile hub.
 */
public abstract class Screens extends ScreenTest {
    @Before
    public void forgetTheStoredConfig() {
        // The app's in-memory store outlives a test's application; each test starts without it.
        ConfigStore.clear();
    }

    /** A country of the config, whose servers are the stand-in backend. */
    protected JsonObject country(String code, String name, String phoneCode) {
        JsonObject c = new JsonObject();
        c.addProperty("CountryID", code.hashCode() & 0xff);
        c.addProperty("CountryCode", code);
        c.addProperty("CountryName", name);
        c.addProperty("PhoneCode", phoneCode);
        c.addProperty("CoreBaseUrl", backend.baseUrl());
        c.addProperty("ConsumerServiceUrl", backend.baseUrl());
        c.addProperty("DocServiceUrl", backend.baseUrl());
        return c;
    }

    /** Stores this app config (its countries added) and loads it the way the splash screen does. */
    protected JsonObject loadConfig(JsonObject config, JsonObject... countries) {
        JsonArray list = new JsonArray();
        for (JsonObject c : countries) {
            list.add(c);
        }
        config.add("CountryDatalist", list);
        backend.add("appConfig", "id", config);
        new AppConfigLoader(RuntimeEnvironment.getApplication()).fetchAppConfig();
        waitFor(() -> !AppConfigHelper.getCountryList().isEmpty());
        return config;
    }

    /** The app's preferences, as the app component holds them. */
    protected static AlrelioPref pref() {
        return ((AlrelioApp) RuntimeEnvironment.getApplication()).getAppComponent().getAlrelioPref();
    }

    /** A consumer the backend holds, signed in on this phone as the OTP screen leaves it. */
    protected Consumer signIn(JsonObject record) {
        Consumer consumer = backend.gson().fromJson(backend.add("consumers", "ConsumerID", record), Consumer.class);
        ConsumerRequestParams.saveConsumerToPref(consumer, pref());
        return consumer;
    }

    /** The home screen on its profile tab, as the bottom navigation opens it. */
    protected static HomeActivity openProfileTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragId", R.id.navProfile);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The profile hub's page of this type, as its pager created it. */
    protected static <F extends Fragment> F profilePage(HomeActivity home, Class<F> type) {
        Fragment hub = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        for (Fragment page : hub.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("No page " + type.getSimpleName());
    }

    /** Clicks the view with this text in the dialog or bottom sheet on top; whether there was one. */
    protected static boolean clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return false;
        }
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            return false;
        }
        found.get(0).performClick();
        idle();
        return true;
    }
}
