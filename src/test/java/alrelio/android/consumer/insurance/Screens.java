package alrelio.android.consumer.insurance;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import alrelio.base.sdk.util.SecurityUtilsKt;
import standin.Backend;

import static org.robolectric.Shadows.shadowOf;

/** What the plan and payment screen tests share: opening a screen, waiting for the backend, reading views. */
public final class Screens {
    public static final Gson GSON = new Gson();

    private Screens() {
    }

    /** The backend runs before the app boots (the app reads its address then); returns the test's own. */
    public static Backend backend() throws Exception {
        Backend backend = new Backend();
        backend.start();
        // The device has its WebView installed and enabled (the plan screens ask before they show).
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.applicationInfo = new ApplicationInfo();
        webView.applicationInfo.packageName = webView.packageName;
        webView.applicationInfo.enabled = true;
        shadowOf(app().getPackageManager()).installPackage(webView);
        ShadowWebView.setCurrentWebViewPackage(webView);
        return backend;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static <T> T json(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's calls come back from OkHttp's threads onto the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        idle();
    }

    /** Waits for the screen to start its next one, and returns it with its extras unwrapped. */
    public static Intent next(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            SecurityUtilsKt.unwrapSecureIntent(next, activity);
        }
        return next;
    }

    /** The text of the latest toast, the app's own (a layout) or a plain one. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return texts(toast.getView()).trim();
        }
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** A view of the screen's (or fragment's) data binding, by the binding's field name. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T bound(Object screen, String name) {
        try {
            for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals("binding")) {
                        f.setAccessible(true);
                        Object binding = f.get(screen);
                        return (T) binding.getClass().getField(name).get(binding);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no binding in " + screen);
    }

    /** The texts shown in the view and under it, one a line. */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                out.append(((TextView) v).getText()).append('\n');
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown view that shows that text. */
    public static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
