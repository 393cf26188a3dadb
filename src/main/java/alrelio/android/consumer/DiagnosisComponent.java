/*
 * Hands out the diagnosis checks of one run. Each check is built new on every call from the
 * feature map, result listener and context that the constructor captures. The constructor takes
 * the map and listener from the FeatureModule and uses the module's context (the listener, when it
 * is a Context); otherwise it falls back to the SdkComponent's context. Part-named methods return
 * the concrete check types, and the getFeatureNCallbacks methods return checks typed by callback
 * interface, mostly by delegating to the part-named methods. So every call still yields a fresh
 * instance, and separate checks share only the map, listener and context.
 */
package alrelio.android.consumer;

import android.content.Context;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.android.module.FeatureModule;
import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.tests.BatteryTest;
import alrelio.android.consumer.diagnosis.tests.BluetoothTest;
import alrelio.android.consumer.diagnosis.tests.BrightnessTest;
import alrelio.android.consumer.diagnosis.tests.CpuTest;
import alrelio.android.consumer.diagnosis.tests.DeviceTest;
import alrelio.android.consumer.diagnosis.tests.EarphoneTest;
import alrelio.android.consumer.diagnosis.tests.ExternalStorageTest;
import alrelio.android.consumer.diagnosis.tests.FingerprintTest;
import alrelio.android.consumer.diagnosis.tests.FlashlightTest;
import alrelio.android.consumer.diagnosis.tests.GpsTest;
import alrelio.android.consumer.diagnosis.tests.InternalStorageTest;
import alrelio.android.consumer.diagnosis.tests.MicrophoneTest;
import alrelio.android.consumer.diagnosis.tests.NetworkTest;
import alrelio.android.consumer.diagnosis.tests.ProximityTest;
import alrelio.android.consumer.diagnosis.tests.RamTest;
import alrelio.android.consumer.diagnosis.tests.SensorTest;
import alrelio.android.consumer.diagnosis.tests.SpeakerTest;
import alrelio.android.consumer.diagnosis.tests.TestFactory;
import alrelio.android.consumer.diagnosis.tests.UsbTest;
import alrelio.android.consumer.diagnosis.tests.VibrationTest;
import alrelio.android.consumer.diagnosis.tests.VolumeButtonTest;
import alrelio.android.consumer.diagnosis.tests.WifiTest;
import di.SdkComponent;

/**
 * The checks of one diagnosis run (ComponentBuilder makes it), each made new on the run's feature map
 * and listener: the background runners ask for them by part, the diagnosis screen by feature id.
 */
public class DiagnosisComponent {

    /**
     * The same map object the FeatureModule returns, passed as-is to every check made here.
     */
    private final ArrayMap<Integer, DiagnosisFeature> map;
    private final DiagnosisCallbacks.DiagnosisResultListener listener;
    private final Context context;

    /**
     * Package-private, so only code in this package, such as ComponentBuilder, creates one.
     */
    DiagnosisComponent(SdkComponent appComponent, FeatureModule module) {
        this.map = module.featureMap();
        this.listener = module.listener();
        Context context = module.context();
        // A run driven by a service or screen gets that component as its context, while a listener
        // that is not a Context gets the application's. appComponent is read only in that second
        // case, so it must be set then.
        this.context = context != null ? context : appComponent.getContext();
    }

    public DeviceTest deviceTest() {
        return new DeviceTest(map, listener, context);
    }

    /**
     * Declared as TestFactory rather than BatteryTest. getFeature2Callbacks builds its own
     * BatteryTest instead of calling this method.
     */
    public TestFactory batteryTest() {
        return new BatteryTest(map, listener, context);
    }

    public BluetoothTest bluetoothTest() {
        return new BluetoothTest(map, listener, context);
    }

    public GpsTest gpsTest() {
        return new GpsTest(map, listener, context);
    }

    public WifiTest wifiTest() {
        return new WifiTest(map, listener, context);
    }

    public RamTest ramTest() {
        return new RamTest(map, listener, context);
    }

    public InternalStorageTest internalStorageTest() {
        return new InternalStorageTest(map, listener, context);
    }

    public ExternalStorageTest externalStorageTest() {
        return new ExternalStorageTest(map, listener, context);
    }

    public CpuTest cpuTest() {
        return new CpuTest(map, listener, context);
    }

    public NetworkTest networkTest() {
        return new NetworkTest(map, listener, context);
    }

    public SensorTest sensorTest() {
        return new SensorTest(map, listener, context);
    }

    /**
     * Feature numbers map to checks by method name. The numbers with no method here (16, 20, 22 to
     * 24, 26, 27) have no check.
     */
    public DiagnosisCallbacks.Feature1Callbacks getFeature1Callbacks() {
        return deviceTest();
    }

    public DiagnosisCallbacks.Feature2Callbacks getFeature2Callbacks() {
        return new BatteryTest(map, listener, context);
    }

    public DiagnosisCallbacks.Feature3Callbacks getFeature3Callbacks() {
        return bluetoothTest();
    }

    public DiagnosisCallbacks.Feature4Callbacks getFeature4Callbacks() {
        return gpsTest();
    }

    public DiagnosisCallbacks.Feature5Callbacks getFeature5Callbacks() {
        return wifiTest();
    }

    public DiagnosisCallbacks.Feature6Callbacks getFeature6Callbacks() {
        return ramTest();
    }

    public DiagnosisCallbacks.Feature7Callbacks getFeature7Callbacks() {
        return internalStorageTest();
    }

    public DiagnosisCallbacks.Feature8Callbacks getFeature8Callbacks() {
        return externalStorageTest();
    }

    public DiagnosisCallbacks.Feature9Callbacks getFeature9Callbacks() {
        return cpuTest();
    }

    public DiagnosisCallbacks.Feature10Callbacks getFeature10Callbacks() {
        return networkTest();
    }

    public DiagnosisCallbacks.Feature11Callbacks getFeature11Callbacks() {
        return sensorTest();
    }

    /**
     * From feature 12 on, the checks have no part-named method and are built only in these
     * callback getters.
     */
    public DiagnosisCallbacks.Feature12Callbacks getFeature12Callbacks() {
        return new FingerprintTest(map, listener, context);
    }

    public DiagnosisCallbacks.Feature13Callbacks getFeature13Callbacks() {
        return new ProximityTest(map, listener, context);
    }

    public DiagnosisCallbacks.Feature14Callbacks getFeature14Callbacks() {
        return new VibrationTest(map, listener, context);
    }

    /**
     * This getter and getEarpieceFeature15Callbacks return the same check type under the same
     * interface. They differ only in the last constructor argument: false here, true there.
     */
    public DiagnosisCallbacks.Feature15Callbacks getFeature15Callbacks() {
        return new SpeakerTest(map, listener, context, false);
    }

    public DiagnosisCallbacks.Feature15Callbacks getEarpieceFeature15Callbacks() {
        return new SpeakerTest(map, listener, context, true);
    }

    public DiagnosisCallbacks.Feature17Callbacks getFeature17Callbacks() {
        return new MicrophoneTest(map, listener, context);
    }

    public DiagnosisCallbacks.Feature18Callbacks getFeature18Callbacks() {
        return new EarphoneTest(map, listener, context);
    }

    public DiagnosisCallbacks.Feature19Callbacks getFeature19Callbacks() {
        return new UsbTest(map, listener, context);
    }

    public DiagnosisCallbacks.Feature21Callbacks getFeature21Callbacks() {
        return new VolumeButtonTest(map, listener, context);
    }

    public DiagnosisCallbacks.Feature25Callbacks getFeature25Callbacks() {
        return new BrightnessTest(map, listener, context);
    }

    /**
     * Each call returns a new FlashlightTest, so two calls give two separate checks working on the
     * same map and listener.
     */
    public DiagnosisCallbacks.Feature28Callbacks getFeature28Callbacks() {
        return new FlashlightTest(map, listener, context);
    }
}
