package alrelio.android.consumer.util;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import alrelio.android.consumer.diagnosis.services.DiagnosisJob;

/**
 * Schedules the background diagnosis (DiagnosisJob) as job 123, which re-arms itself an hour after
 * each run; a new schedule replaces the pending one.
 */
public final class DiagnosisScheduler {

    public static final int JOB_ID = 123;

    private DiagnosisScheduler() {
    }

    public static void schedule(Context context, long delayMillis) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        PersistableBundle extras = new PersistableBundle();
        // 2: a background run nobody asked for.
        extras.putInt("diagnosisSourceKey", 2);
        extras.putBoolean("isDiagnosisUserPrompted", false);
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, DiagnosisJob.class))
                .setMinimumLatency(delayMillis)
                .setExtras(extras)
                .build();
        scheduler.schedule(job);
    }
}
