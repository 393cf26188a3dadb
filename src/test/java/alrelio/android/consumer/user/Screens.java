package alrelio.android.consumer.user;

import android.content.Intent;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.home.HomeActivity;
import app.common.AppConfigHelper;
import app.common.ConsumerRequestParams;
import alrelio.base.sdk.data.AlrelioPref;
import storage.ConfigStore;
import oneplus.consumer.android.R;
import app.config.AppConfigLoader;
import standin.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of this part's screen tests: the app (built before each test) is pointed at the stand-in
 * backend, and each test gets a fresh one. The app's calls answer on OkHttp's threads and post back
 * to the main looper.
 */
public abstract class Screens {
    protected Backend backend;

    @BeforeClass
    public static void pointTheAppAtTheBackend() throws IOException {
        new Backend().start();
    }

    @Before
    public void startBackend() throws IOException {
        // The app's in-memory store outlives a test's application; each test starts without it.
        ConfigStore.clear();
        backend = new Backend();
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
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
        await(() -> !AppConfigHelper.getCountryList().isEmpty());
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

    /** The screen's data binding of this type (for layouts whose views carry binding tags, not ids). */
    protected static <B extends ViewDataBinding> B binding(View root, Class<B> type) {
        ViewDataBinding found = DataBindingUtil.getBinding(root);
        if (type.isInstance(found)) {
            return type.cast(found);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                B inner = binding(((ViewGroup) root).getChildAt(i), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    protected static <B extends ViewDataBinding> B binding(Activity activity, Class<B> type) {
        return binding(activity.getWindow().getDecorView(), type);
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
        await(() -> true);
        return true;
    }

    /** The latest toast's text, plain or the app's own toast layout. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.tvToastText)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds, at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
