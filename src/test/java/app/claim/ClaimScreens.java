package app.claim;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import oneplus.consumer.android.R;

import static org.robolectric.Shadows.shadowOf;

/** What the claim screens' tests share: waiting for the backend, what shows, records and models. */
public final class ClaimScreens {
    private ClaimScreens() {
    }

    /**
     * Points the app at the stand-in backend before the Application is built (Robolectric builds it
     * before each test's @Before, and AlrelioApp reads the address while it starts): call from @BeforeClass.
     */
    public static void pointAppAtBackend() throws java.io.IOException {
        new standin.Backend().start();
    }

    /** Runs the main looper until done holds (the stand-in backend answers on its own thread). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, plain or the app's own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.tvToastText);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Every text under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Lays the list out so its rows exist (scrolled to row i). */
    public static void layOut(androidx.recyclerview.widget.RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.layout(0, 0, 1080, 20000);
    }

    /** Taps row i of the list. */
    public static void tapRow(androidx.recyclerview.widget.RecyclerView list, int i) {
        layOut(list, i);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, its extras unwrapped as the screen reads them. */
    public static android.content.Intent next(android.app.Activity activity) {
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent != null) {
            alrelio.base.sdk.util.SecurityUtilsKt.unwrapSecureIntent(intent, activity);
        }
        return intent;
    }

    /** The texts of the dialog on top (bottom sheets included), or "". */
    public static String dialogTexts() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /** A record of name/value pairs. */
    public static JsonObject record(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) v);
            } else if (v instanceof com.google.gson.JsonElement) {
                o.add((String) pairs[i], (com.google.gson.JsonElement) v);
            } else {
                o.addProperty((String) pairs[i], (String) v);
            }
        }
        return o;
    }

    /** A model as the server would send it. */
    public static <T> T model(Class<T> type, Object... pairs) {
        return new Gson().fromJson(record(pairs), type);
    }
}
