/*
 * Enqueues FirstBootWorker through WorkManager, either once or on a repeating interval, and
 * cancels both kinds together. Each request carries first_boot_tag, which cancelFirstBoot relies
 * on. Each also has a unique name with REPLACE, so a new call supersedes pending work of the same
 * kind.
 */
package app.common;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import logging.Logger;

import alrelio.android.consumer.warrantyregistration.boot.FirstBootWorker;

public class FirstBootScheduler {

    private static Constraints createConstraints() {
        Constraints.Builder builder = new Constraints.Builder();
        // Both flags are off, so the periodic work runs regardless of battery level or charging
        // state.
        builder.setRequiresBatteryNotLow(false);
        builder.setRequiresCharging(false);

        return builder.build();
    }

    public static void scheduleFirstBoot(Context context) {
        // Linear backoff multiplies 5 hours by the attempt count, so retries come 5, 10 and then
        // 15 hours after successive failures.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(FirstBootWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.HOURS)
                .addTag("first_boot_tag")
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("FirstBoot", ExistingWorkPolicy.REPLACE, workRequest);
        Logger.log("FirstBoot Worker started");
    }

    public static void schedulePeriodicFirstBoot(Context context, int period, TimeUnit timeUnit){
        Logger.write("starting periodic firstBootWorker");
        // WorkManager raises any period below its 15-minute minimum to that minimum.
        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(FirstBootWorker.class, period, timeUnit)
                        .addTag("first_boot_tag")
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.HOURS)
                        .setConstraints(createConstraints())
                        .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("PeriodicWorker", ExistingPeriodicWorkPolicy.REPLACE, workRequest);
        Logger.write("Periodic FirstBootWorker started");

    }

    public static void cancelFirstBoot(){
        Logger.write("stopping firstBootWorker");
        WorkManager.getInstance().cancelAllWorkByTag("first_boot_tag");
    }
}
