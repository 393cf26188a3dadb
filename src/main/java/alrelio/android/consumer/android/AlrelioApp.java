/*
 * Sets up the process at launch: the locale-aware base context, logging, the dependency component
 * that fills alrelioPref, config registration, Crashlytics, a notification channel and Places. It
 * then moves leftover values from ConfigStore into AlrelioPref and builds the diagnosis SDK and
 * mirror test SDK singletons. Both builders receive the same four base URLs and whatever
 * authHashToken holds at build time. Static getters build an SDK when its singleton is still null,
 * and every build path casts its context to AlrelioApp, so callers must pass the application
 * object. A static map holds the default device product in memory.
 */
package alrelio.android.consumer.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.libraries.places.api.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.LanguageUtils;

import config.AppConfig;

import storage.ConfigListener;
import storage.ConfigRegistration;
import storage.ConfigStore;

import logging.LogConfig;
import logging.LogTree;
import logging.Logger;

import alrelio.android.consumer.data.ExternalConsumer;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio;
import alrelio.consumer.diagnosissdk.diagnosis.activity.AlrelioBuilder;

import api2.ApiConstants;
import di.SdkComponent;

public class AlrelioApp extends appbase.BaseApplication {
    AlrelioPref alrelioPref;
    private SdkComponent appComponent;
    /**
     * Lives only as long as the process; the only key used here is "defaultDeviceProduct", written
     * by setDefaultDeviceProduct and read by getDefaultDeviceProduct.
     */
    private static HashMap<String, Object> appCache = new HashMap<>();

    /**
     * Read by both build methods at the moment they run, so a value must be in place before a
     * build; changing it later leaves already-built SDK instances with the string they were given.
     */
    private static String authHashToken = "";

    private static FirebaseCrashlytics crashlytics;

    /**
     * Lazily builds the diagnosis SDK on first use. Because buildAlrelio casts the context to
     * AlrelioApp, passing an Activity or other non-application context throws ClassCastException.
     */
    public static Alrelio getAlrelio(Context context) {
        if (Alrelio.getInstance() == null) {
            buildAlrelio(context);
        }
        return Alrelio.getInstance();
    }

    /**
     * Same lazy pattern for the separate mirror test SDK singleton, with the same cast requirement
     * on the context.
     */
    public static alrelio.consumer.mirrortestsdk.alrelio.Alrelio getMirrorTestAlrelio(Context context) {
        if (alrelio.consumer.mirrortestsdk.alrelio.Alrelio.getInstance() == null) {
            buildMirrorTestAlrelio(context);
        }
        return alrelio.consumer.mirrortestsdk.alrelio.Alrelio.getInstance();
    }

    /**
     * Same check as getMirrorTestAlrelio, but the build goes through initMirrorTestSdk.
     */
    public static alrelio.consumer.mirrortestsdk.alrelio.Alrelio ensureMirrorTestAlrelio(Context context) {
        if (alrelio.consumer.mirrortestsdk.alrelio.Alrelio.getInstance() == null) {
            initMirrorTestSdk(context);
        }
        return alrelio.consumer.mirrortestsdk.alrelio.Alrelio.getInstance();
    }

    /**
     * Builds unconditionally, so calling it directly re-runs init even when an instance already
     * exists; only ensureMirrorTestAlrelio guards it with a null check.
     */
    public static void initMirrorTestSdk(Context context) {
        buildMirrorTestAlrelio(context);
    }

    public static void logException(Throwable t) {
    }

    /**
     * Gets the Crashlytics instance once and keeps it; if getInstance throws, crashlytics stays
     * null and every later step is skipped. The user id is first reset to "" so a signed-out
     * consumer (id 0 or below) is not reported under an earlier id. Example: consumerID 0 leaves
     * the id as "", sets no name and writes no country defaults; consumerID 42 sets the id to
     * "42".
     */
    public static void initCrashlytics(AlrelioPref alrelioPref) {
        try {
            if (crashlytics == null) {
                crashlytics = FirebaseCrashlytics.getInstance();
            }
        } catch (Exception e) {
            // Crashlytics may be unavailable; continue without it
        }
        if (crashlytics != null) {
            crashlytics.setCrashlyticsCollectionEnabled(true);
            crashlytics.setUserId("");
            int consumerID = alrelioPref.getConsumerID();
            if (consumerID > 0) {
                crashlytics.setUserId(String.valueOf(consumerID));
                String name = alrelioPref.getString("ConsumerName");
                if (!TextUtils.isEmpty(name)) {
                    crashlytics.setCustomKey("Name", name);
                }
                // Country defaults are written only when the stored value reads as 0, so a country
                // chosen earlier is never overwritten.
                if (ConfigStore.get("currentCountryData", 0) == 0) {
                    ConfigStore.put("currentCountryData", 105);
                    ConfigStore.put("currentCountryCode", "IN");
                }
            }
        }
    }

    /**
     * Each call runs Alrelio.init again with the app name resource, then passes the auth URL, the
     * API base URL, a config URL derived from that same base, the document service URL and the
     * current hash token.
     */
    public static void buildAlrelio(Context context) {
        AlrelioBuilder builder = Alrelio.init((AlrelioApp) context, context.getString(R.string.rest_client_app_name), true);
        builder.setBaseUrls(AppConfigHelper.getAuthUrl(),
                        ApiConstants.baseUrl,
                        AppConfigHelper.toConfigUrl(ApiConstants.baseUrl),
                        AppConfigHelper.getDocServiceUrl())
                .setAuthHashToken(authHashToken)
                .build();
    }

    private void initAlrelioConfig() {
        ConfigRegistration registration = ConfigStore.registration(this);
        registration.register(new ConfigListener());
        registration.start();
    }

    /**
     * isLoggable ignores both priority and tag and returns GeneralUtilsKt.isLoggerEnable(), so
     * every log level is switched on or off together.
     */
    private void initLogging() {
        LogConfig logConfig = LogConfig.builder()
                .tag("ALRELIO")
                .build();
        Logger.plant(new LogTree(logConfig) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return GeneralUtilsKt.isLoggerEnable();
            }
        });
        Logger.log("Creating Alrelio app");
    }

    public static void buildMirrorTestAlrelio(Context context) {
        alrelio.consumer.mirrortestsdk.alrelio.AlrelioBuilder builder = alrelio.consumer.mirrortestsdk.alrelio.Alrelio.init((AlrelioApp) context, context.getString(R.string.rest_client_app_name), true);
        builder.setBaseUrls(AppConfigHelper.getAuthUrl(),
                        ApiConstants.baseUrl,
                        AppConfigHelper.toConfigUrl(ApiConstants.baseUrl),
                        AppConfigHelper.getDocServiceUrl())
                .setAuthHashToken(authHashToken)
                .build();
    }

    /**
     * Channels exist only from API 26, hence the version check. Creating a channel whose id
     * already exists with the same values does nothing, so running this on every launch is
     * harmless.
     */
    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("alrelio_general",
                    "default", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * The Places key comes from the manifest meta-data entry "com.google.android.geo.API_KEY". The
     * isInitialized guard skips initialization when Places was set up earlier in the process.
     */
    private void initPlaces() {
        if (!Places.isInitialized()) {

            ApplicationInfo ai = GeneralUtilsKt.getApplicationInfoCompat(getPackageManager(), getPackageName(), PackageManager.GET_META_DATA);
            String apiKey = ai.metaData.getString("com.google.android.geo.API_KEY");
            Places.initialize(this, apiKey);
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // When multiple languages are enabled, the base context is wrapped with the selected
        // language code, so resources resolve in that locale from the first lookup.
        // AppInstaller.install runs only after super has attached the base context.
        if (LanguageUtils.isMultiLanguage())
            super.attachBaseContext(LanguageUtils.withLanguage(context,
                    AppUtils2.getSelectedLanguageCode(context)));
        else
            super.attachBaseContext(context);
        appbase.AppInstaller.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters. Logging comes first so later steps can log. The component injects
        // alrelioPref before anything reads it. The token is set before initSdks builds the SDKs.
        initLogging();
        initAppComponent();
        initAlrelioConfig();
        initCrashlytics(alrelioPref);
        createNotificationChannel();
        initPlaces();
        checkEncryption();
        migratePreferences();
        resetActivationFlag();
        alrelioPref.getString("HashTokenDevUtils");
        // Clears the token to "", so both SDKs built by initSdks on the next line receive an empty
        // hash token.
        setAuthHashToken2("", alrelioPref);
        initSdks(getApplicationContext());
    }

    /**
     * Moves values from ConfigStore into AlrelioPref and deletes the originals, so later launches
     * find nothing left to copy.
     */
    private void migratePreferences() {
        if (ConfigStore.contains("pushToken")) {
            alrelioPref.putString("pushToken", ConfigStore.get("pushToken"));
            ConfigStore.remove("pushToken");
        }
        if (ConfigStore.contains("ssoAccessToken")) {
            alrelioPref.putString("ssoAccessToken", ConfigStore.get("ssoAccessToken", ""));
            ConfigStore.remove("ssoAccessToken");
        }
        if (ConfigStore.contains("isOTPVerified")) {
            alrelioPref.putBoolean("isOTPVerified", ConfigStore.get("isOTPVerified"));
            ConfigStore.remove("isOTPVerified");
        }
        if (ConfigStore.contains("AppLogin")) {
            alrelioPref.putLong("AppLogin", ConfigStore.get("AppLogin", 0L));
            ConfigStore.remove("AppLogin");
        }
        if (ConfigStore.contains("ConsumerName")) {
            alrelioPref.putString("ConsumerName", ConfigStore.get("ConsumerName", ""));
            ConfigStore.remove("ConsumerName");
        }
        if (ConfigStore.contains("ConsumerAltMobile")) {
            alrelioPref.putString("ConsumerAltMobile", ConfigStore.get("ConsumerAltMobile", ""));
            ConfigStore.remove("ConsumerAltMobile");
        }
        if (ConfigStore.contains("ConsumerEmail")) {
            alrelioPref.putString("ConsumerEmail", ConfigStore.get("ConsumerEmail", ""));
            ConfigStore.remove("ConsumerEmail");
        }
        if (ConfigStore.contains("MobileNumber")) {
            alrelioPref.putString("MobileNumber", ConfigStore.get("MobileNumber", ""));
            ConfigStore.remove("MobileNumber");
        }
        if (ConfigStore.contains("IsConsumerLinked")) {
            alrelioPref.putBoolean("IsConsumerLinked", ConfigStore.get("IsConsumerLinked", false));
            ConfigStore.remove("IsConsumerLinked");
        }
        if (ConfigStore.contains("ExternalConsumerID")) {
            alrelioPref.putInt("ExternalConsumerID", ConfigStore.get("ExternalConsumerID", 0));
            ConfigStore.remove("ExternalConsumerID");
        }
        // Only the openId is carried over, and only when it is non-empty; the entry is deleted
        // even when the stored object is null.
        if (ConfigStore.contains("ExternalConsumer")) {
            ExternalConsumer externalConsumer = ConfigStore.get("ExternalConsumer");
            if (externalConsumer != null) {
                if (!TextUtils.isEmpty(externalConsumer.getOpenId())) {
                    alrelioPref.putString("openId", externalConsumer.getOpenId());
                }
            }
            ConfigStore.remove("ExternalConsumer");
        }
        if (ConfigStore.contains("defaultDeviceProduct")) {
            Object obj = ConfigStore.get("defaultDeviceProduct");
            // The entry is removed only when it holds a QuanoLio. A value of any other type
            // stays in ConfigStore.
            if (obj instanceof QuanoLio) {
                QuanoLio quanoLio = (QuanoLio) obj;
                if (quanoLio != null) {
                    // Puts the product in appCache and sets the ConfigStore "defaultDevice" flag
                    // to true; only the product's id is persisted, under "defaultDeviceCPID".
                    setDefaultDeviceProduct(quanoLio);
                    alrelioPref.putInt("defaultDeviceCPID", quanoLio.getQuanoLioID());
                    ConfigStore.remove("defaultDeviceProduct");
                }
            }
        }
        // These three entries are deleted without being copied anywhere.
        if (ConfigStore.contains("Consumer")) {
            ConfigStore.remove("Consumer");
        }
        if (ConfigStore.contains("AccessToken")) {
            ConfigStore.remove("AccessToken");
        }
        if (ConfigStore.contains("AccessTokenID")) {
            ConfigStore.remove("AccessTokenID");
        }
    }

    /**
     * Runs on every launch, so showActivation always starts false; restoring the device ids reads
     * alrelioPref, so this must come after injection.
     */
    private void resetActivationFlag() {
        ConfigStore.put("showActivation", false);
        ConsumerRequestParams.restoreDeviceIds(alrelioPref);
    }

    /**
     * Builds this app's component on top of the base SDK component and fills alrelioPref. It must
     * run before any step that uses alrelioPref.
     */
    public void initAppComponent() {
        alrelio.base.sdk.android.AlrelioAppComponent serviceComponent = alrelio.base.sdk.base.activity.Alrelio.buildAppComponent(this);
        appComponent = DaggerAlrelioAppComponent.builder()
                .setComponent(serviceComponent)
                .build();
        // inject sets alrelioPref through AlrelioAppInjector and throws if the base component
        // supplies a null AlrelioPref.
        appComponent.inject(this);
    }

    /**
     * Returns null until setDefaultDeviceProduct has run in this process, for example after a
     * restart with no stored product migrated.
     */
    public static QuanoLio getDefaultDeviceProduct() {
        return (QuanoLio) appCache.get("defaultDeviceProduct");
    }

    /**
     * The "defaultDevice" flag tracks only whether the value is non-null: passing null stores a
     * null mapping and sets the flag to false.
     */
    public static void setDefaultDeviceProduct(QuanoLio value) {
        appCache.put("defaultDeviceProduct", value);
        ConfigStore.put("defaultDevice", value != null);
    }

    private void checkEncryption() {
        if (AppConfig.isEncryptionEnabled) {
            if (alrelioPref.getBoolean("EncryptionReversed")) {
                String mobileNumber = alrelioPref.getMobileNumber();
                TextUtils.isEmpty(mobileNumber);
            }
        }
    }

    /**
     * Test builds return at once, so neither SDK is built here and the lazy getters build them on
     * first use. Otherwise the app version is saved first, then the mirror test SDK and then the
     * diagnosis SDK are built.
     */
    public static void initSdks(Context ctx) {
        if (AppConfig.isTestBuild) {
            return;
        }
        AppUtils2.saveAppVersion(ctx, 142, "4.9.8");
        buildMirrorTestAlrelio(ctx);
        buildAlrelio(ctx);
    }

    /**
     * Null until initAppComponent has run in onCreate.
     */
    public SdkComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Affects only SDKs built after this call; instances already built keep the token string they
     * were given.
     */
    public static void setAuthHashToken2(String hashToken, AlrelioPref alrelioPref) {
        authHashToken = hashToken;
    }
}
