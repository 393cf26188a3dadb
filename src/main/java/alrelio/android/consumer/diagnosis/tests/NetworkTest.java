package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.NetworkEvent;

/**
 * SIM and mobile network (feature 10). A ready SIM works (1), with its operator and network type.
 * Without a ready SIM the screen asks the user (onSimCardMissing with the SIM state: 1 absent or 2
 * locked on a single-slot phone, 0 when no slot of a multi-slot phone has one); a background run
 * cannot tell (-1). A phone without telephony lacks the part (-1).
 */
public class NetworkTest extends TestFactory implements DiagnosisCallbacks.Feature10Callbacks {

    public NetworkTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(10, featureMap, listener, context);
    }

    private TelephonyManager manager() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The SIM state the sheets are chosen by, or SIM_STATE_READY when one slot has a ready SIM. */
    private int simState(TelephonyManager manager) {
        int slots = manager.getPhoneCount();
        if (slots <= 1) {
            return manager.getSimState();
        }
        for (int slot = 0; slot < slots; slot++) {
            if (manager.getSimState(slot) == TelephonyManager.SIM_STATE_READY) {
                return TelephonyManager.SIM_STATE_READY;
            }
        }
        return TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /** Stores the outcome; false when there is no ready SIM to read. */
    private boolean readNetwork(TelephonyManager manager, NetworkEvent event) {
        if (manager == null || manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
            store(-1, event);
            return true;
        }
        int state = simState(manager);
        event.putDetail("SIM slots", manager.getPhoneCount());
        if (state != TelephonyManager.SIM_STATE_READY) {
            event.putDetail("SIM", "Not ready");
            store(-1, event);
            return false;
        }
        event.putDetail("SIM", "Ready");
        event.putDetail("Operator", manager.getSimOperatorName());
        event.putDetail("Network", manager.getNetworkOperatorName());
        try {
            event.putDetail("Network type", networkType(manager.getDataNetworkType()));
        } catch (SecurityException e) {
            // Without the phone-state permission the type stays unread.
        }
        store(1, event);
        return true;
    }

    static String networkType(int type) {
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2G";
            default:
                return "Unknown";
        }
    }

    @Override
    public void diagnose() {
        diagnose(false);
    }

    public void diagnose(boolean userPrompted) {
        readNetwork(manager(), new NetworkEvent());
        listener.onNetworkResult();
    }

    @Override
    public void start(boolean userPrompted) {
        TelephonyManager manager = manager();
        NetworkEvent event = new NetworkEvent();
        if (readNetwork(manager, event)) {
            listener.onFeature10Result();
        } else {
            int state = manager.getPhoneCount() <= 1 ? manager.getSimState() : TelephonyManager.SIM_STATE_UNKNOWN;
            listener.onSimCardMissing(state);
        }
    }
}
