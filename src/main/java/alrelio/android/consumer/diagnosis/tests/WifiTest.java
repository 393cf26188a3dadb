package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.WifiEvent;

/**
 * Wi-Fi (feature 5). A hotspot that is on keeps Wi-Fi from being checked: the screen asks the user to
 * turn it off; a background run ends not conclusive (3). Wi-Fi that is on, or that the system lets the
 * app turn on (and off again), works (1). Otherwise it is not working (2) on a run the user started
 * and not conclusive (3) on a background run.
 */
public class WifiTest extends TestFactory implements DiagnosisCallbacks.Feature5Callbacks {

    public WifiTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(5, featureMap, listener, context);
    }

    private WifiManager manager() {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The hotspot state is a hidden member of WifiManager; a system that hides it counts as off. */
    static boolean isHotspotOn(WifiManager manager) {
        try {
            Method method = manager.getClass().getDeclaredMethod("isWifiApEnabled");
            method.setAccessible(true);
            return Boolean.TRUE.equals(method.invoke(manager));
        } catch (Throwable e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean check(boolean background) {
        WifiEvent event = new WifiEvent();
        WifiManager manager = manager();
        if (manager == null) {
            store(-1, event);
            return false;
        }
        boolean on = manager.isWifiEnabled();
        if (!on && manager.setWifiEnabled(true)) {
            manager.setWifiEnabled(false);
            on = true;
        }
        event.putDetail("State", manager.isWifiEnabled() ? "On" : "Off");
        WifiInfo info = manager.getConnectionInfo();
        if (info != null && info.getNetworkId() != -1) {
            event.putDetail("SSID", info.getSSID());
            event.putDetail("Signal strength", info.getRssi() + " dBm");
            event.putDetail("Link speed", info.getLinkSpeed() + " Mbps");
            event.putDetail("Frequency", info.getFrequency() + " MHz");
        }
        store(on ? 1 : background ? 3 : 2, event);
        return on;
    }

    public void diagnose(boolean userPrompted, int sourceKey) {
        WifiManager manager = manager();
        if (manager != null && isHotspotOn(manager)) {
            store(3, new WifiEvent());
            listener.onWifiResult(false);
            return;
        }
        listener.onWifiResult(check(sourceKey == 2 || sourceKey == 4));
    }

    @Override
    public void start(boolean userPrompted, int diagnosisSourceKey) {
        WifiManager manager = manager();
        if (manager != null && isHotspotOn(manager)) {
            listener.onHotspotEnabled();
            return;
        }
        listener.onFeature5Result(check(diagnosisSourceKey == 2 || diagnosisSourceKey == 4));
    }
}
