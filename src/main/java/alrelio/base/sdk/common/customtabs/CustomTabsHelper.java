package alrelio.base.sdk.common.customtabs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import logging.Logger;

/**
 * Opens a web page in a Custom Tab of the user's browser. The Custom Tab is asked for with the
 * extras of the Custom Tabs protocol (what androidx.browser's CustomTabsIntent puts); when no
 * browser supports it, the fallback runs if there is one, or the page opens in any browser.
 */
public class CustomTabsHelper {
    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    private static final String EXTRA_TITLE_VISIBILITY = "android.support.customtabs.extra.TITLE_VISIBILITY";
    private static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";
    private static final int SHOW_PAGE_TITLE = 1;
    private static final int NO_TITLE = 0;

    private final Context context;
    private final String url;
    private final String title;
    private final boolean showTitle;
    private final Runnable fallback;

    /**
     * @param title     what the tab is about (shown only by the fallback, when it shows one)
     * @param showTitle whether the tab shows the page's title
     * @param fallback  runs when no browser supports Custom Tabs; may be null
     */
    public CustomTabsHelper(Context context, String url, String title, boolean showTitle, Runnable fallback) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.showTitle = showTitle;
        this.fallback = fallback;
    }

    public void launchCustomTab() {
        if (context == null || TextUtils.isEmpty(url)) return;
        Uri uri = Uri.parse(url);
        Intent view = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String browser = customTabsBrowser(view);
        if (browser == null && fallback != null) {
            fallback.run();
            return;
        }
        if (browser != null) {
            Bundle extras = new Bundle();
            extras.putBinder(EXTRA_SESSION, null);
            view.putExtras(extras);
            view.putExtra(EXTRA_TITLE_VISIBILITY, showTitle ? SHOW_PAGE_TITLE : NO_TITLE);
            view.setPackage(browser);
        }
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException e) {
            Logger.error("No app can open " + url + " (" + title + ")");
        }
    }

    /** A browser that can show this page and supports Custom Tabs, or null. */
    private String customTabsBrowser(Intent view) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> browsers = packageManager.queryIntentActivities(view, 0);
        for (ResolveInfo browser : browsers) {
            Intent service = new Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(browser.activityInfo.packageName);
            if (packageManager.resolveService(service, 0) != null) return browser.activityInfo.packageName;
        }
        return null;
    }
}
