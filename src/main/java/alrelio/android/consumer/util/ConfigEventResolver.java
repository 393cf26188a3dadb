package alrelio.android.consumer.util;

import android.content.Context;
import android.os.Parcelable;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.DiagnosisConfigEvent;
import alrelio.android.consumer.diagnosis.models.events.EventInfo;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.NetworkEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;
import alrelio.android.consumer.diagnosis.models.events.WifiEvent;
import app.common.AppConfigHelper;
import oneplus.consumer.android.R;

/**
 * The features of the older in-app diagnosis: their ids, names and layouts, which of them a full,
 * custom, background or monitoring run has, the configuration the app's settings hold for each (by
 * name), and how a status reads on screen (text and colour).
 */
public final class ConfigEventResolver {

    /** Feature ids in run order, with their names (also the keys of the diagnosis configuration). */
    private static final Object[][] FEATURES = {
            {1, "Device Info"}, {2, "Battery"}, {3, "Bluetooth"}, {4, "GPS"}, {5, "Wi-Fi"}, {6, "RAM"},
            {7, "Internal Storage"}, {8, "External Storage"}, {9, "CPU"}, {10, "Network"}, {11, "Sensors"},
            {12, "Fingerprint"}, {13, "Proximity"}, {14, "Vibration"}, {15, "Speaker"}, {16, "Earpiece"},
            {17, "Microphone"}, {18, "Earphone Jack"}, {19, "USB Port"}, {21, "Volume Buttons"}, {22, "Touch Screen"},
            {23, "Multi Touch"}, {24, "Dead Pixels"}, {25, "Brightness"}, {26, "Back Camera"}, {27, "Front Camera"},
            {28, "Flashlight"}};

    /** The checks that need no one: what a background run (boot, schedule) may do. */
    private static final List<Integer> SILENT = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
    /** What the monitoring run (source 4) reports. */
    private static final List<Integer> MONITORING = Arrays.asList(1, 2, 6, 7, 8, 9);

    private ConfigEventResolver() {
    }

    private static int layoutOf(int id) {
        switch (id) {
            case 4:
                return R.layout.item_diagnosis_location;
            case 14:
                return R.layout.item_diagnosis_vibrator;
            case 15:
            case 16:
                return R.layout.item_diagnosis_speaker;
            case 17:
                return R.layout.item_diagnosis_microphone;
            case 21:
                return R.layout.item_diagnosis_volume;
            default:
                return id <= 11 ? R.layout.item_diagnosis_auto : R.layout.item_diagnosis_action;
        }
    }

    private static Parcelable eventOf(int id) {
        return id == 5 ? new WifiEvent() : id == 10 ? new NetworkEvent() : new StatusEvent();
    }

    @SuppressWarnings("unchecked")
    private static DiagnosisFeature create(int id, String name) {
        DiagnosisFeature feature = new DiagnosisFeature(id, name, eventOf(id), layoutOf(id));
        feature.setEarpieceSpeaker(id == 16);
        return feature;
    }

    /**
     * The features of the given ids (in run order), leaving out those the configuration hides; with
     * names, those named (case ignored) among the ids instead.
     */
    private static ArrayList<DiagnosisFeature> select(List<Integer> ids, String[] names) {
        List<String> wanted = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                if (name != null) {
                    wanted.add(name.trim().toLowerCase());
                }
            }
        }
        HashMap<String, DiagnosisConfigEvent> config = config();
        ArrayList<DiagnosisFeature> features = new ArrayList<>();
        for (Object[] entry : FEATURES) {
            int id = (int) entry[0];
            String name = (String) entry[1];
            if (ids != null && !ids.contains(id)) {
                continue;
            }
            if (names != null && !wanted.contains(name.toLowerCase())) {
                continue;
            }
            DiagnosisConfigEvent event = config.get(name);
            if (event != null && event.isHidden()) {
                continue;
            }
            features.add(create(id, name));
        }
        return features;
    }

    private static HashMap<String, DiagnosisConfigEvent> config() {
        HashMap<String, DiagnosisConfigEvent> config = null;
        try {
            config = AppConfigHelper.getDiagnosisConfig();
        } catch (RuntimeException e) {
            // No settings fetched yet: every feature with its own name.
        }
        return config != null ? config : new HashMap<>();
    }

    /** The configuration of the feature's name, or null. */
    public static DiagnosisConfigEvent resolve(DiagnosisFeature feature) {
        return feature != null && feature.getName() != null ? config().get(feature.getName()) : null;
    }

    /** The configuration under a key of its own (e.g. "dnd" for the do-not-disturb sheet), else the feature's. */
    public static DiagnosisConfigEvent getFeatureConfig(String key, DiagnosisFeature feature) {
        DiagnosisConfigEvent event = config().get(key);
        return event != null ? event : resolve(feature);
    }

    /** The screen's list: every feature, or the named ones (from the push sheet or a scanned code). */
    public static ArrayList<DiagnosisFeature> getDiagnosisFeatures(Context context, String[] selected, boolean silentOnly) {
        return select(silentOnly ? SILENT : null, selected);
    }

    /** A background run: the named checks that need no one, or all of them. */
    public static ArrayList<DiagnosisFeature> getFeatures(Context context, String[] customTests, boolean silentOnly) {
        return select(silentOnly ? SILENT : null, customTests != null && customTests.length > 0 ? customTests : null);
    }

    public static ArrayList<DiagnosisFeature> getFeatures(Context context, List<String> customTests, boolean silentOnly) {
        return getFeatures(context, customTests != null ? customTests.toArray(new String[0]) : null, silentOnly);
    }

    public static ArrayList<DiagnosisFeature> getMonitoringFeatures() {
        return select(MONITORING, null);
    }

    /** The extra result entry the USB check's event goes into. */
    @SuppressWarnings("unchecked")
    public static DiagnosisFeature createEventFeature() {
        DiagnosisFeature feature = new DiagnosisFeature(20, "USB Event", new StatusEvent());
        feature.setStatus(1);
        return feature;
    }

    /** The readings of the feature's event as name/value rows, in the order taken. */
    public static ArrayList<EventInfo> getEventInfo(DiagnosisFeature feature) {
        ArrayList<EventInfo> info = new ArrayList<>();
        Object event = feature != null ? feature.getEvent() : null;
        if (event instanceof FeatureEvent) {
            for (Map.Entry<String, String> entry : ((FeatureEvent) event).getDetails().entrySet()) {
                info.add(new EventInfo(entry.getKey(), entry.getValue()));
            }
        }
        return info;
    }

    public static int getStatusText(int status) {
        switch (status) {
            case 1:
                return R.string.diagnosis_status_working;
            case 2:
                return R.string.diagnosis_status_not_working;
            case 0:
                return R.string.diagnosis_status_skipped;
            case -1:
                return R.string.diagnosis_status_not_available;
            default:
                return R.string.diagnosis_status_not_conclusive;
        }
    }

    public static int getStatusColor(int status) {
        switch (status) {
            case 1:
                return R.color.diagnosis_status_working;
            case 2:
                return R.color.diagnosis_status_not_working;
            case 0:
            case -1:
                return R.color.diagnosis_status_skipped;
            default:
                return R.color.diagnosis_status_not_conclusive;
        }
    }

    /** The question when no SIM is ready: an absent or locked SIM of a single-slot phone, else any slot. */
    public static int getSimMissingText(int simState) {
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                return R.string.is_sim_card_inserted;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                return R.string.sim_card_locked_inserted;
            default:
                return R.string.insert_sim_card_to_test;
        }
    }

}
