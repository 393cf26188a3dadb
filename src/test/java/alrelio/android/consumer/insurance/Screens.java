package alrelio.android.consumer.insurance;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import alrelio.android.consumer.ScreenTest;

import static org.robolectric.Shadows.shadowOf;

/** What the plan and payment screen tests add to ScreenTest: the WebView installed, opening a screen, models from JSON. */
public abstract class Screens extends ScreenTest {
    public static final Gson GSON = new Gson();

    protected Screens() {
    }

    /** The device has its WebView installed and enabled (the plan screens ask before they show). */
    @Before
    public void installWebView() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.applicationInfo = new ApplicationInfo();
        webView.applicationInfo.packageName = webView.packageName;
        webView.applicationInfo.enabled = true;
        shadowOf(app().getPackageManager()).installPackage(webView);
        ShadowWebView.setCurrentWebViewPackage(webView);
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
}
