package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * Shared part of the storage checks: the size and free space of one file system. A volume that can
 * be read and has room to write is working (1); a full one is not (2).
 */
abstract class StorageTest extends TestFactory {

    StorageTest(int featureId, ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(featureId, featureMap, listener, context);
    }

    static String megabytes(long bytes) {
        return (bytes / (1024L * 1024L)) + " MB";
    }

    FeatureEvent measure(File path) {
        StatusEvent event = new StatusEvent();
        if (path == null) {
            event.setStatus(-1);
            return event;
        }
        StatFs stat = new StatFs(path.getPath());
        long total = stat.getTotalBytes();
        long free = stat.getAvailableBytes();
        event.putDetail("Total", megabytes(total));
        event.putDetail("Free", megabytes(free));
        event.setStatus(total <= 0 ? 3 : free > 0 ? 1 : 2);
        return event;
    }

    static boolean isMounted(File path) {
        return path != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(path));
    }
}
