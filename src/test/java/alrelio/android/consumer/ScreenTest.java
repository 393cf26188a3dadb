package alrelio.android.consumer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import alrelio.base.sdk.util.SecurityUtilsKt;
import oneplus.consumer.android.R;
import standin.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's screen tests: the app is pointed at the stand-in backend before it boots (it reads the
 * address once, in AlrelioApp.onCreate, before a test's @Before runs), each test gets a fresh backend, and
 * the helpers below wait for the app's calls (they answer on OkHttp's threads and post back to the main
 * looper) and read what a screen shows.
 */
public abstract class ScreenTest {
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

    /** Runs what the main looper holds. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, at most five seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    /** The latest toast's text, plain or the app's own toast layout (serv_alrelio_toast). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view == null ? null : view.findViewById(R.id.tvToastText);
        return text != null ? text.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the screen to start its next one, and returns it with its extras unwrapped (or null). */
    public static Intent next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next != null) {
            SecurityUtilsKt.unwrapSecureIntent(next, from);
        }
        return next;
    }

    /**
     * Lays the view's whole screen out at the device's own size (its window, or the root it hangs from), as the
     * phone would: what lies off the screen or at 0 px is not there to a test either.
     */
    public static <V extends View> V laidOut(V view) {
        View root = view.getRootView();
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        return view;
    }

    /** The texts shown in the view and under it, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the dialog on top (bottom sheets included), or "". */
    public static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    /** The shown TextView under root that reads text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether a user can reach the view on the screen as it is laid out: it and each view it lies in have a size,
     * and each lies within its parent's bounds unless that parent scrolls (a list, a scroll view, a pager).
     */
    public static boolean reachable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                return false;
            }
            View parent = v.getParent() instanceof View ? (View) v.getParent() : null;
            boolean scrolls = parent instanceof ScrollView || parent instanceof NestedScrollView
                    || parent instanceof HorizontalScrollView || parent instanceof RecyclerView
                    || parent instanceof AbsListView || parent instanceof ViewPager;
            if (parent != null && !scrolls && (v.getRight() <= 0 || v.getBottom() <= 0
                    || v.getLeft() >= parent.getWidth() || v.getTop() >= parent.getHeight())) {
                return false;
            }
        }
        return true;
    }

    /** Clicks the nearest clickable ancestor of the shown TextView that reads text, if a user can reach it. */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view != null && !reachable(view)) {
            throw new AssertionError(text + " is not on the screen, nor in a list or scroll view that reaches it");
        }
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to click reads " + text);
        }
        view.performClick();
        idle();
    }

    /** The screen's data binding of this type, found on the views under root. */
    public static <B> B binding(View root, Class<B> type) {
        Object found = DataBindingUtil.getBinding(root);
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

    public static <B> B binding(Activity activity, Class<B> type) {
        return binding(activity.getWindow().getDecorView(), type);
    }

    /** A view of the screen's (or fragment's) data binding, by the binding's field name (the name the code uses). */
    @SuppressWarnings("unchecked")
    public static <V extends View> V bound(Object screen, String name) {
        try {
            return (V) field(field(screen, "binding"), name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException ignored) {
                // the field is declared higher up
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** What the work-runtime library's initializer does in the built app, after forgetting any other test's instance. */
    public static void startWorkManager(Context context) throws ReflectiveOperationException {
        forgetWorkManager();
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor()).setDefaultProcessName(context.getPackageName()).build());
    }

    /** WorkManager keeps its instance in statics, which outlive the test's application. */
    public static void forgetWorkManager() throws ReflectiveOperationException {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** A record of name/value pairs, as the backend stores it (a JsonElement value is nested as it is). */
    public static JsonObject record(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) v);
            } else if (v instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) v);
            } else {
                o.addProperty((String) pairs[i], (String) v);
            }
        }
        return o;
    }
}
