package devices;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.ScreenTest;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.data.AlrelioPref;
import app.config.AppConfigLoader;
import standin.CoreEndpoints;
import storage.ConfigStore;

/** What the devices tests add to ScreenTest: the signed-in consumer, the catalogue, the app config, inputs by hint. */
public abstract class Screens extends ScreenTest {
    public static final int CONSUMER = 7;

    /** Consumer 7 signed in and the app online (a process-wide state other tests may leave off). */
    @Before
    public void signInOnline() {
        AppState.setIsOnline(true);
        new AlrelioPref(RuntimeEnvironment.getApplication()).putInt("ConsumerID", CONSUMER);
    }

    /** A catalogue: sub-category 15 "Television", its brand 4 "Contoso" and product 40 "Contoso 55 QLED". */
    protected void catalogue() {
        // Stored under another id field, so that the catalogue keeps its own ids.
        backend.add("ProductSubCategory", "RecordID", record("ProductSubCategoryID", 15, "ProductSubCategory", "Television"));
        backend.add("Brand", "RecordID", record("BrandID", 4, "BrandName", "Contoso", "ProductSubCategoryID", 15));
        backend.add("Product", "RecordID", record("ProductID", 40, "ProductName", "Contoso 55 QLED", "BrandID", 4,
                "ProductSubCategoryID", 15));
    }

    /** A model built from a stored record, as Gson builds it from the server's answer. */
    protected <T> T model(String collection, String idField, int id, Class<T> type) {
        return new Gson().fromJson(backend.find(collection, idField, id), type);
    }

    /** Stores the app config on the backend and loads it the way the splash screen does. */
    protected void appConfig(JsonObject config) {
        CoreEndpoints.putAppConfig(backend, config);
        ConfigStore.remove("appConfig");
        new AppConfigLoader(RuntimeEnvironment.getApplication()).fetchAppConfig();
        waitFor(() -> ConfigStore.get("appConfig") != null);
    }

    /** True when a shown TextView under root reads text. */
    public static boolean shows(View root, String text) {
        return withText(root, text) != null;
    }

    /** True when the latest dialog (a bottom sheet, an alert) has a shown TextView that reads text. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** The shown input whose hint reads hint. */
    public static EditText input(View root, String hint) {
        if (root instanceof EditText && root.isShown() && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) {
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
}
