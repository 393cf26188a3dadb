package alrelio.android.consumer.service;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import oneplus.consumer.android.R;

import static org.robolectric.Shadows.shadowOf;

/** What the service screens' tests share: waiting for the backend's answer, the toast shown, records. */
public final class Screens {
    private Screens() {
    }

    /**
     * Points the app at the stand-in backend's server before AlrelioApp starts (it reads the address once, in
     * onCreate, before a test's @Before runs); each test's own Backend then answers on that same server.
     */
    public static void serverUp() throws java.io.IOException {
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

    /** Runs what the main looper holds (a snackbar shows through it). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, plain or the app's own (serv_alrelio_toast). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.tvToastText);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Every text the view shows (its TextViews, laid out at a phone's size first), one a line. */
    public static String shown(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The app's model read from a record, as Retrofit's Gson reads the server's answer. */
    public static <T> T as(JsonObject record, Class<T> type) {
        return new com.google.gson.Gson().fromJson(record, type);
    }

    /** The next screen a screen started, its extras unwrapped as the next screen unwraps them. */
    public static android.content.Intent next(android.app.Activity from) {
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        if (next != null) {
            alrelio.base.sdk.util.SecurityUtilsKt.unwrapSecureIntent(next, from);
        }
        return next;
    }

    /** A view of the screen's data binding, by the binding's field name (the name the screen's code uses). */
    @SuppressWarnings("unchecked")
    public static <V extends View> V bound(Object screen, String name) {
        try {
            Object binding = field(screen, "binding");
            return (V) field(binding, name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
                // the field is declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A record of name/value pairs (a JsonElement value is nested as it is). */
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
}
