package alrelio.android.consumer.user;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.common.AppConfigHelper;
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
