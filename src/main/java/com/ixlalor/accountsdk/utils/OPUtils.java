/*
 * Answers device and environment questions for the SDK: whether the separate account app should
 * handle login, and which model, device id, language and SDK version go into request parameters.
 * The package and feature checks use the context held by OPAccountConfigProxy, so that context
 * must be set before any of them is called.
 */
package com.ixlalor.accountsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;

import com.ixlalor.accountsdk.config.LoginMode;
import com.ixlalor.accountsdk.config.OPAccountConfigProxy;

public class OPUtils {

    /**
     * Lowest versionCode of the account app that dependableAccountApp accepts.
     */
    private static final int ACCOUNT_APP_ENABLE_VERSION = 1002;
    private static final String ONEPLUS_SECURITY_URI = "content://com.ixlalor.security.database.SafeProvider";
    private static final String METHOD_QUERY_ONEPLUS_SECURITY_UUID = "query_oneplus_security_uuid";
    private static final String KEY_ONEPLUS_SECURITY_UUID = "op_security_uuid";

    public static boolean useAccountApp() {
        boolean isDefaultLoginMode = OPAccountConfigProxy.loginMode() == LoginMode.DEFAULT;
        // All four conditions must hold. They run left to right and stop at the first false, so
        // the package lookups are skipped on other systems.
        return isOnePlusOS() && existAccountApp() && dependableAccountApp() && isDefaultLoginMode;
    }

    public static boolean existAccountApp() {
        PackageManager pm = OPAccountConfigProxy.context().getPackageManager();
        ApplicationInfo accountInfo = null;
        try {
            accountInfo = pm.getApplicationInfo("com.ixlalor.account", 0);
            return (accountInfo != null && accountInfo.enabled);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isOnePlusOS() {
        PackageManager pm = OPAccountConfigProxy.context().getPackageManager();
        return pm.hasSystemFeature("com.ixlalor.mobilephone") || pm.hasSystemFeature("com.ixlalor.software.overseas");
    }

    public static int getAccountVersionCode() {
        try {
            PackageManager pm = OPAccountConfigProxy.context().getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo("com.ixlalor.account", 0);
            if (info != null && info.enabled) {
                PackageInfo packInfo = pm.getPackageInfo("com.ixlalor.account", 0);
                return packInfo.versionCode;
            } else {
                // Returns -1 for a disabled app, and also for a missing app or any lookup error;
                // -1 always stays below ACCOUNT_APP_ENABLE_VERSION.
                return -1;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean dependableAccountApp() {
        // For example, versionCode 1001 gives false and 1002 gives true.
        return getAccountVersionCode() >= ACCOUNT_APP_ENABLE_VERSION;
    }

    public static String getCurrentAppName(Context pContext) {
        // Returns null for a null context, an empty package name or a failed lookup. Otherwise it
        // returns the label the system shows for the app.
        if (pContext == null || TextUtils.isEmpty(pContext.getPackageName())) {
            return null;
        }

        String appName;
        PackageManager pm = pContext.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(pContext.getPackageName(), 0);
            appName = pi.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return appName;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        String deviceId = "";

        try {
            if (OPAccountConfigProxy.isOverSea()) {
                deviceId = getOPSafeUUID(context);
            } else {
                // Settings.System.getString returns null when the setting is absent, so this
                // branch can yield null rather than an empty string.
                deviceId = Settings.System.getString(context.getContentResolver(), "mdm_uuid");
            }
        } catch (Exception e) {
            // ignored, keep the empty id
        }

        return deviceId;
    }

    private static String getOPSafeUUID(Context context) {
        String result = "";
        try {
            // The provider call comes first, and when it gives nothing, a global setting under the
            // same key is read instead. Any failure leaves an empty string, so this method never
            // returns null.
            Bundle bundle = context.getContentResolver().call(Uri.parse(ONEPLUS_SECURITY_URI), METHOD_QUERY_ONEPLUS_SECURITY_UUID, null, null);
            if (bundle != null) {
                result = bundle.getString(KEY_ONEPLUS_SECURITY_UUID);
            }

            if (TextUtils.isEmpty(result)) {
                result = Settings.Global.getString(context.getContentResolver(), KEY_ONEPLUS_SECURITY_UUID);
            }
        } catch (Exception ex) {
            // ignored, fall back to an empty id
        }

        if (!TextUtils.isEmpty(result)) {
            return result;
        }

        return "";
    }

    public static String getLanguage() {
        // Returns the first entry of the default locale list as a BCP 47 tag, such as en-US;
        // LocaleList needs API level 24.
        return LocaleList.getDefault().get(0).toLanguageTag();
    }

    public static String getRegion() {
        // Returns only the country part, which is empty when the locale has none.
        return LocaleList.getDefault().get(0).getCountry();
    }

    public static String getSDKVersion() {
        // Sent as the version field of the common request parameters.
        return "3.1.4";
    }

    public static boolean isActivity(Context context) {
        if (context instanceof Activity) {
            return true;
        }

        return false;
    }
}
