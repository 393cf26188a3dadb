package devices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.SecurityUtilsKt;
import oneplus.consumer.android.R;
import app.config.AppConfigLoader;
import standin.Backend;
import standin.CoreEndpoints;
import storage.ConfigStore;

import static org.robolectric.Shadows.shadowOf;

/** What the devices tests share: the signed-in consumer, a waiting loop, and reading what a screen shows. */
public final class Screens {
    public static final int CONSUMER = 7;

    private Screens() {
    }

    /** Call from @BeforeClass: the app reads the backend's address when it is created, before @Before. */
    public static void listen() throws Exception {
        if (System.getProperty(Backend.BASE_URL_PROPERTY, "").isEmpty()) {
            new Backend().start();
        }
    }

    /** The stand-in backend, started, with consumer 7 signed in and the app online (a process-wide state other tests may leave off). */
    public static Backend backend() throws Exception {
        Backend backend = new Backend();
        backend.start();
        AppState.setIsOnline(true);
        new AlrelioPref(RuntimeEnvironment.getApplication()).putInt("ConsumerID", CONSUMER);
        return backend;
    }

    /** A catalogue: sub-category 15 "Television", its brand 4 "Contoso" and product 40 "Contoso 55 QLED". */
    public static void catalogue(Backend backend) {
        // Stored under another id field, so that the catalogue keeps its own ids.
        backend.add("ProductSubCategory", "RecordID", record("ProductSubCategoryID", 15, "ProductSubCategory", "Television"));
        backend.add("Brand", "RecordID", record("BrandID", 4, "BrandName", "Contoso", "ProductSubCategoryID", 15));
        backend.add("Product", "RecordID", record("ProductID", 40, "ProductName", "Contoso 55 QLED", "BrandID", 4,
                "ProductSubCategoryID", 15));
    }

    /** A model built from a stored record, as Gson builds it from the server's answer. */
    public static <T> T model(Backend backend, String collection, String idField, int id, Class<T> type) {
        return new Gson().fromJson(backend.find(collection, idField, id), type);
    }

    /** Stores the app config on the backend and loads it the way the splash screen does. */
    public static void appConfig(Backend backend, JsonObject config) throws InterruptedException {
        CoreEndpoints.putAppConfig(backend, config);
        ConfigStore.remove("appConfig");
        new AppConfigLoader(RuntimeEnvironment.getApplication()).fetchAppConfig();
        waitFor(() -> ConfigStore.get("appConfig") != null);
    }

    /** The app's Retrofit answers on OkHttp's threads: idle the main looper until done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static JsonObject record(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) v);
            } else {
                o.addProperty((String) pairs[i], (String) v);
            }
        }
        return o;
    }

    /** True when a shown TextView under root reads text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The screen's data binding, whose fields name the views the code reads. */
    public static <T> T binding(Activity activity, Class<T> type) {
        return type.cast(bindingUnder(activity.getWindow().getDecorView(), type));
    }

    private static Object bindingUnder(View view, Class<?> type) {
        Object binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) {
            return binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Object found = bindingUnder(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown input whose hint reads hint. */
    public static EditText input(View root, String hint) {
        if (root instanceof EditText && root.isShown() && root instanceof TextView
                && hint.contentEquals(String.valueOf(((EditText) root).getHint()))) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = input(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable ancestor of the shown TextView that reads text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to click reads " + text);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next screen's intent, its extras unwrapped as the screen itself unwraps them. */
    public static Intent opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            SecurityUtilsKt.unwrapSecureIntent(next, activity);
        }
        return next;
    }

    /** True when the latest dialog (a bottom sheet, an alert) shows text. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** The app's toasts carry their own view (serv_alrelio_toast). */
    public static String toastText() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        if (view == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = view.findViewById(R.id.tvToastText);
        return text.getText().toString();
    }
}
