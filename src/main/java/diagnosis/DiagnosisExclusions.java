package diagnosis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alrelio.android.consumer.diagnosis.models.events.DiagnosisConfigEvent;
import app.common.AppConfigHelper;

/**
 * The diagnosis features the app's settings hide (DiagnosisConfig entries marked isHidden): the
 * upgrade's device-condition check runs the full list without them.
 */
public final class DiagnosisExclusions {

    private DiagnosisExclusions() {
    }

    public static List<String> getExcludedList() {
        List<String> excluded = new ArrayList<>();
        HashMap<String, DiagnosisConfigEvent> config = AppConfigHelper.getDiagnosisConfig();
        if (config != null) {
            for (Map.Entry<String, DiagnosisConfigEvent> entry : config.entrySet()) {
                if (entry.getValue() != null && entry.getValue().isHidden()) {
                    excluded.add(entry.getKey());
                }
            }
        }
        return excluded;
    }
}
