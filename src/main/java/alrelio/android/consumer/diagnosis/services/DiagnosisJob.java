/*
 * Runs a sequence of device diagnostics as a scheduled background job and uploads what they
 * report. onStartJob reads the job extras, builds the dependency graph, picks the feature list
 * (the monitoring list when the source key is 4, otherwise the configured or custom list) and
 * indexes it by id in featureMap. runNextDiagnosis then walks featureMap by position. It starts
 * one test, the test reports back through a DiagnosisResultListener callback on this class, and
 * that callback calls runNextDiagnosis again. Once the index passes the last entry the collected
 * results are posted, and the job ends when a completion event arrives on the EventBus.
 */
package alrelio.android.consumer.diagnosis.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.orhanobut.hawk.Hawk;
import logging.Logger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import alrelio.android.consumer.AppComponent;
import alrelio.android.consumer.ComponentBuilder;
import alrelio.android.consumer.DiagnosisComponent;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.android.module.FeatureModule;
import alrelio.android.consumer.base.activity.ActivityModule;
import alrelio.android.consumer.data.SessionStore;
import alrelio.android.consumer.diagnosis.tests.BluetoothTest;
import alrelio.android.consumer.diagnosis.tests.CpuTest;
import alrelio.android.consumer.diagnosis.tests.ExternalStorageTest;
import alrelio.android.consumer.diagnosis.tests.SensorTest;
import alrelio.android.consumer.diagnosis.tests.TestFactory;
import alrelio.android.consumer.diagnosis.tests.WifiTest;
import alrelio.android.consumer.diagnosis.tests.GpsTest;
import alrelio.android.consumer.diagnosis.tests.InternalStorageTest;
import alrelio.android.consumer.diagnosis.tests.NetworkTest;
import alrelio.android.consumer.diagnosis.tests.DeviceTest;
import alrelio.android.consumer.diagnosis.tests.RamTest;
import alrelio.android.consumer.diagnosis.DiagnosisUploader;
import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.util.BitmapUtils;
import app.common.DateUtils2;
import alrelio.android.consumer.util.ConfigEventResolver;
import alrelio.android.consumer.util.EventBus;
import alrelio.android.consumer.util.DiagnosisScheduler;

/**
 * Only the diagnosis listener callbacks move the run forward; the Google API client callbacks and
 * the screen-oriented listener hooks have empty bodies here.
 */
public class DiagnosisJob extends JobService implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, DiagnosisCallbacks.DiagnosisResultListener {

    /**
     * Returns null until some run has stored a value under this Hawk key.
     */
    private static String getFirstBootDate() {
        return Hawk.get("firstBootDate", null);
    }

    private static void setFirstBootDate(String firstBootDate) {
        Hawk.put("firstBootDate", firstBootDate);
    }

    /**
     * Read-only here; returns null when nothing has been stored under this key.
     */
    private static String getSimActivationDate() {
        return Hawk.get("simActivationDate", null);
    }

    @Inject
    DiagnosisUploader uploader;

    @Inject
    SessionStore sessionStore;

    @Inject
    Context context;

    /**
     * The feature list chosen for this run; it only feeds featureMap, which decides the order
     * tests run in.
     */
    private ArrayList<DiagnosisFeature> features;
    /**
     * Maps feature id to feature. ArrayMap keeps keys sorted by hash code, which for an Integer is
     * its value, so keyAt walks the ids in ascending order; a repeated id keeps only the last
     * feature put.
     */
    private androidx.collection.ArrayMap<Integer, DiagnosisFeature> featureMap;
    /**
     * Filled as each callback reports and posted in one piece once every entry of featureMap has
     * been visited.
     */
    private ArrayList<DiagnosisFeature> results;
    /**
     * Position in featureMap of the running test; starts at -1 so the first increment selects
     * index 0.
     */
    private int currentIndex;
    /**
     * Callbacks append this to results, so it must stay on the running test until that test's
     * callback fires.
     */
    private DiagnosisFeature currentFeature;
    private GoogleApiClient apiClient;
    private LocationManager locationManager;

    private DeviceTest deviceTest;
    private TestFactory batteryTest;
    private CpuTest cpuTest;
    private ExternalStorageTest externalStorageTest;
    private InternalStorageTest internalStorageTest;
    private RamTest ramTest;
    private GpsTest gpsTest;
    private BluetoothTest bluetoothTest;
    private WifiTest wifiTest;
    private NetworkTest networkTest;
    private SensorTest sensorTest;

    /**
     * Built in injectDependencies from a FeatureModule wrapping featureMap and this listener; each
     * start method takes a new test from it.
     */
    private DiagnosisComponent component;

    /**
     * Several callbacks check this before advancing; it is reset to false at the start of each
     * job.
     */
    private boolean cancelled;
    private String[] customTests;
    private String lastMessage;
    private boolean userPrompted;
    /**
     * 4 selects the monitoring feature list and the monitoring upload; the default is 2.
     */
    private int sourceKey;
    private int diagnosisType;

    @Override
    public boolean onStartJob(final JobParameters params) {
        // Subscribed before the first test starts, so a completion event posted during the run is
        // still received.
        EventBus.subscribe("doiagnosisServiceCompleted", this, new Consumer<Object>() {
            @Override
            public void accept(Object p) throws Exception {
                Logger.debug("Finishing diagnosis job");
                EventBus.unsubscribe(this);
                // false asks JobScheduler not to reschedule; the repeat for job id 123 is
                // scheduled explicitly below.
                jobFinished(params, false);
                if (params.getJobId() == 123) {
                    // 3600000L is 60 × 60 × 1000, one hour when read as milliseconds.
                    DiagnosisScheduler.schedule(getApplicationContext(), 3600000L);
                }
            }
        });
        Logger.debug("DiagnosisJob started");
        features = new ArrayList<>();
        results = new ArrayList<>();
        currentIndex = -1;
        currentFeature = null;
        cancelled = false;
        lastMessage = "";
        userPrompted = false;
        sourceKey = 2;
        diagnosisType = 1;
        // Created before injectDependencies because the FeatureModule is built around this map.
        featureMap = new androidx.collection.ArrayMap<>();
        // Extras override the defaults just assigned; missing extras leave sourceKey at 2 and
        // diagnosisType at 1.
        readJobParameters(params);
        // Must come before loadFeatures and runNextDiagnosis, which use the injected context,
        // uploader, sessionStore and component.
        injectDependencies();
        loadFeatures();
        lastMessage = "";
        Logger.debug("remote diagnosis started");
        // source key 4 is monitoring
        if (sourceKey == 4) {
            features = ConfigEventResolver.getMonitoringFeatures();
        } else {
            features = ConfigEventResolver.getFeatures(context, customTests, true);
        }
        // featureMap, not the list order, decides the run order: features with ids 9, 1, 5 run as
        // 1 (device), 5 (wifi), 9 (cpu).
        indexFeatures();
        // With an empty feature list this finds index 0 already past the end and posts empty
        // results at once.
        runNextDiagnosis();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false tells JobScheduler not to retry the job if the system stops it early.
        return false;
    }

    private void readJobParameters(final JobParameters params) {
        if (params != null) {
            final PersistableBundle extras = params.getExtras();
            // getStringArray gives null when the extra is absent, and that null is passed on to
            // ConfigEventResolver.getFeatures.
            customTests = extras.getStringArray("customDiagnosisTests");
            userPrompted = extras.getBoolean("isDiagnosisUserPrompted", false);
            sourceKey = extras.getInt("diagnosisSourceKey", 2);
            diagnosisType = extras.getInt("diagnosisType", 1);
        }
    }

    /**
     * Same choice of list as the one onStartJob makes right after calling this.
     */
    private void loadFeatures() {
        if (sourceKey == 4) {
            features = ConfigEventResolver.getMonitoringFeatures();
        } else {
            features = ConfigEventResolver.getFeatures(context, customTests, true);
        }
    }

    private void injectDependencies() {
        // Fills the @Inject fields of this job from the application component.
        AppComponent.builder()
                .appComponent(((AlrelioApp) getApplicationContext()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // Separate component whose tests report their results to this job.
        component = ComponentBuilder
                .builder()
                .featureModule(new FeatureModule(featureMap, this))
                .appComponent(((AlrelioApp) getApplicationContext()).getAppComponent())
                .build();
    }

    /**
     * A feature whose id is already in the map replaces the earlier one.
     */
    private void indexFeatures() {
        Observable.fromIterable(features)
                .forEach(feature -> featureMap.put(feature.getId(), feature));
    }

    /**
     * Each test callback calls this again, so tests run strictly one after another; if a test
     * reports before its diagnose call returns, the next test starts nested inside that call.
     */
    private void runNextDiagnosis() {
        Logger.debug("start next diagnosis called");
        currentIndex++;
        if (currentIndex < featureMap.size()) {
            // Positional lookup: the id at currentIndex in ascending key order.
            int id = featureMap.keyAt(currentIndex);
            currentFeature = featureMap.get(id);
            Logger.debug(("Starting Feature " + currentFeature.getName()));
            // An id outside 1 to 11 matches no case, so no test starts and nothing calls this
            // method again for the run.
            switch (currentFeature.getId()) {
                case 1:
                    startDeviceTest();
                    break;
                case 2:
                    startBatteryTest();
                    break;
                case 3:
                    startBluetoothTest();
                    break;
                case 4:
                    startGpsTest();
                    break;
                case 5:
                    startWifiTest();
                    break;
                case 6:
                    startRamTest();
                    break;
                case 7:
                    startInternalStorageTest();
                    break;
                case 8:
                    startExternalStorageTest();
                    break;
                case 9:
                    startCpuTest();
                    break;
                case 10:
                    startNetworkTest();
                    break;
                case 11:
                    startSensorTest();
                    break;

            }
        } else {
            // A cancelled run uploads nothing.
            if (!cancelled) {
                Logger.debug("results posting");
                String firstBootDate = null;
                // firstBootDate is non-null only on the run that first stores it; every later run
                // passes null to the uploader.
                if (getFirstBootDate() == null) {
                    firstBootDate = DateUtils2.format(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
                    setFirstBootDate(firstBootDate);
                }
                String simActivationDate = null;
                // Passes the stored value, or null when none is stored.
                if (getSimActivationDate() != null) {
                    simActivationDate = getSimActivationDate();
                }
                // Monitoring uploads leave out diagnosisType, sourceKey and userPrompted.
                if (sourceKey == 4) {
                    uploader.postMonitoringResults(sessionStore.getSession(), results, firstBootDate, simActivationDate);
                } else {
                    uploader.postDiagnosisResults(sessionStore.getSession(), results, diagnosisType, sourceKey, userPrompted, firstBootDate, simActivationDate);
                }
            }
        }
    }

    /**
     * The progress, message and control hooks of the listener have empty bodies, since a
     * background job has no screen to update.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message, boolean isError) {

    }

    @Override
    public void onDiagnosisFinished() {

    }

    //---------------------------Device Info Test --------------------
    private void startDeviceTest() {
        // Each run takes a new test instance from the component.
        deviceTest = component.deviceTest();
        runDeviceTest();
    }

    public void runDeviceTest() {
        deviceTest.diagnose();
    }

    @Override
    public void onDeviceInfoResult(boolean p) {
        // The device feature is recorded whatever the outcome; p only reaches continueIfActive,
        // which does not use it.
        results.add(currentFeature);
        continueIfActive(p);
    }

    //------------------------Battery Test ----------------------------
    private void startBatteryTest() {
        batteryTest = component.batteryTest();
        runBatteryTest();
    }

    public void runBatteryTest() {
        batteryTest.diagnose();
    }

    @Override
    public void onBatteryResult(boolean p) {
        if (p) {
            Logger.debug("Battery => OK");
        }
        // Recorded whether the check passed or not; the pass flag is only logged.
        results.add(currentFeature);
        continueIfActive(p);

    }

    //----------------Bluetooth Test----------------------

    private void startBluetoothTest() {
        bluetoothTest = component.bluetoothTest();
        runBluetoothTest();
    }

    public void runBluetoothTest() {
        // Bluetooth and wifi tests also receive sourceKey.
        bluetoothTest.diagnose(sourceKey);
    }

    @Override
    public void onBluetoothResult(boolean value) {
        if (value) {
            Logger.debug("Bluetooth => OK");
        }
        results.add(currentFeature);
        continueIfActive(value);
    }

    /**
     * Registers this job for connection callbacks, which are empty here, and adds only the
     * location API.
     */
    private void buildGoogleApiClient() {
        apiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }

    //----------------------------------------GpsTest -----------------------------
    private void startGpsTest() {
        gpsTest = component.gpsTest();
        runGpsTest();
    }

    public void runGpsTest() {
        // Stored so isLocationEnabled can answer the GPS test's query.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        buildGoogleApiClient();
        // connect is asynchronous, so the client can be handed to the test before it has
        // connected.
        apiClient.connect();

        // BitmapUtils.isLocationApiAvailable decides between the client-based check and the plain
        // GPS check.
        if (BitmapUtils.isLocationApiAvailable(context)) {
            gpsTest.diagnoseWithClient(apiClient, false);
        } else {
            gpsTest.diagnose();
        }
    }

    @Override
    public void onGpsResult(String tag, boolean p) {
        // When cancelled, the result is not recorded, the run does not advance and the test
        // reference is kept.
        if (!cancelled) {
            if (p) {
                Logger.debug("GPS => OK");
            }
            results.add(currentFeature);
            continueIfActive(p);
            // Cleared after advancing, so the next test, and anything nested in it, has already
            // started.
            gpsTest = null;
        }
    }

    @Override
    public boolean isLocationEnabled() {
        // false until a GPS test has set locationManager; after that, true when either the GPS or
        // the network provider is enabled.
        return locationManager != null &&
                (locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ||
                        locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER ));
    }

    @Override
    public void onGpsSkipped() {
        // A skipped GPS test is still added to results, and the run advances even when cancelled.
        Logger.debug("GPS skipped");
        results.add(currentFeature);
        continueDiagnosis();
        gpsTest = null;
    }



    //-----------------------------Wifi Test-----------------------------------------

    private void startWifiTest() {
        wifiTest = component.wifiTest();
        runWifiTest();
    }

    public void runWifiTest() {
        wifiTest.diagnose(false, sourceKey);
    }

    @Override
    public void requestWifiEnable() {

    }

    @Override
    public void onWifiResult(boolean p) {
        // When cancelled, the wifi result is neither recorded nor followed by the next test.
        if (!cancelled) {
            if (p) {
                Logger.debug("WiFi => OK");
            }
            results.add(currentFeature);
            continueIfActive(p);
        }
    }

    private void startRamTest() {
        ramTest = component.ramTest();
        runRamTest();
    }

    //-------------------------------Ram Test------------------------------------
    public void runRamTest() {
        ramTest.diagnose();
    }

    @Override
    public void onRamResult(boolean value) {
        if (value) {
            Logger.debug("RAM => OK");
        }
        // Advances directly, without the cancelled check that the device, battery, bluetooth, GPS,
        // wifi and sensor callbacks make.
        results.add(currentFeature);
        runNextDiagnosis();
    }

    //------------------------InternalStorageTest----------------------
    private void startInternalStorageTest() {
        internalStorageTest = component.internalStorageTest();
        runInternalStorageTest();
    }

    public void runInternalStorageTest() {
        internalStorageTest.diagnose();
    }

    @Override
    public void onInternalStorageResult(boolean value) {
        if (value) {
            Logger.debug("Internal Storage => OK");
        }
        // Recorded regardless of value, then the next test starts at once.
        results.add(currentFeature);
        runNextDiagnosis();
    }

    //-------------------------External Storage-------------------------------------------------------------
    private void startExternalStorageTest() {
        externalStorageTest = component.externalStorageTest();
        runExternalStorageTest();
    }

    public void runExternalStorageTest() {
        externalStorageTest.diagnose();
    }

    @Override
    public void onExternalStorageResult(boolean p) {
        if (p) {
            Logger.debug("External Storage => OK");
        }
        // Same pattern as the RAM and internal storage callbacks: always recorded, always
        // advances.
        results.add(currentFeature);
        runNextDiagnosis();
    }

    //------------------------------CPU Test---------------------------

    private void startCpuTest() {
        cpuTest = component.cpuTest();
        runCpuTest();
    }

    public void runCpuTest() {
        cpuTest.diagnose();
    }

    @Override
    public void onCpuResult(boolean value) {
        if (value) {
            Logger.debug("CPU => OK");
        }
        // Always recorded; the pass flag is only logged.
        results.add(currentFeature);
        runNextDiagnosis();
    }

    //---------------------------NETWORK Test----------------------------------------
    private void startNetworkTest() {
        networkTest = component.networkTest();
        runNetworkTest();
    }

    public void runNetworkTest() {
        networkTest.diagnose(false);
    }

    @Override
    public void onNetworkResult() {
        // The network callback carries no pass flag: the feature is always added and the run
        // advances.
        results.add(currentFeature);
        runNextDiagnosis();
    }

    @Override
    public void onNetworkProgress(int success) {

    }

    //---------------------------------------------Sensor Test--------------------------------------------
    private void startSensorTest() {
        sensorTest = component.sensorTest();
        runSensorTest();
    }

    public void runSensorTest() {
        sensorTest.diagnose(false);
    }

    @Override
    public void onSensorTestStarted() {
    }

    @Override
    public void onSensorStatus(String sensor, String status) {
    }

    @Override
    public void onSensorTestFinished() {
    }

    @Override
    public void onSensorsResult(boolean p) {
        // Unlike the other callbacks this adds no currentFeature; sensor entries reach results
        // only through setSensorResults.
        Logger.debug("show sensor status");
        if (!cancelled) {
            if (p) {
                Logger.debug("All Sensors => OK");
            }
            continueIfActive(p);
            sensorTest = null;
        }
    }

    @Override
    public void showInstructions() {

    }

    @Override
    public void hideInstructions() {

    }

    @Override
    public void updateProgress(int success) {

    }

    @Override
    public void startCountdown() {

    }

    @Override
    public void stopCountdown() {

    }

    @Override
    public void updateCountdown(int success) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showSkip() {

    }

    @Override
    public void hideSkip() {

    }

    @Override
    public void showNext() {

    }

    @Override
    public void hideNext() {

    }

    @Override
    public void enableControls() {

    }

    @Override
    public void disableControls() {

    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onDiagnosisCancelled() {

    }

    @Override
    public void setSensorResults(ArrayList<DiagnosisFeature> successfulFeatures) {
        Logger.debug("sensor data set");
        // Appends every feature in the list passed in, so results can hold more entries than
        // featureMap.
        results.addAll(successfulFeatures);
    }

    /**
     * p is not used; only the cancelled flag decides whether the next test starts.
     */
    private void continueIfActive(boolean p) {
        if (!cancelled) {
            runNextDiagnosis();
        }
    }

    /**
     * Advances even when cancelled, unlike continueIfActive.
     */
    private void continueDiagnosis() {
        runNextDiagnosis();
    }

    /**
     * Connection failures are not handled; the GPS test is given the client directly and works
     * with it.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
