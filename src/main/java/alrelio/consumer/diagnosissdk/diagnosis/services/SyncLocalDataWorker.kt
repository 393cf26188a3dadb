/*
 * Drains the two stored queues, diagnosis results first and then monitoring results, taking the
 * newest entry each time and blocking until its call answers. An entry is deleted only after a
 * successful answer, so a failed or throwing call leaves it queued for the retry. A missing SDK
 * instance, preferences or repository fails the work instead.
 */
package alrelio.consumer.diagnosissdk.diagnosis.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.Logger
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio
import alrelio.consumer.diagnosissdk.diagnosis.utils.deleteLastDiagnosisResult
import alrelio.consumer.diagnosissdk.diagnosis.utils.deleteLastMonitoringResult
import alrelio.consumer.diagnosissdk.diagnosis.utils.getLastSavedDiagnosisResult
import alrelio.consumer.diagnosissdk.diagnosis.utils.getLastSavedMonitoringResult

/**
 * Sends the stored diagnosis and monitoring results, newest first; a result leaves the store only
 * when the backend took it. A failed call stops the sync and asks WorkManager to retry later.
 */
class SyncLocalDataWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val alrelio = Alrelio.instance ?: return Result.failure()
        val pref = alrelio.alrelioPref ?: return Result.failure()
        val repository = alrelio.diagnosisComponent?.alrelioRepository ?: return Result.failure()
        return try {
            while (true) {
                // Taking the entry records which one was handed out, so the delete removes that
                // entry even if a newer result was appended in the meantime.
                val result = getLastSavedDiagnosisResult(pref) ?: break
                if (repository.postDiagnosis(result).blockingFirst().isSuccess) deleteLastDiagnosisResult(pref) else return Result.retry()
            }
            while (true) {
                val event = getLastSavedMonitoringResult(pref) ?: break
                if (repository.sendUserEvent(event).blockingFirst().isSuccess) deleteLastMonitoringResult(pref) else return Result.retry()
            }
            Result.success()
        } catch (e: RuntimeException) {
            // A thrown call lands here before any delete, so the entry stays queued.
            Logger.log("SyncLocalData failed: " + e.message)
            Result.retry()
        }
    }
}
