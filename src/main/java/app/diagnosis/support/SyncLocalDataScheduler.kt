package app.diagnosis.support

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import logging.Logger
import alrelio.consumer.diagnosissdk.diagnosis.services.SyncLocalDataWorker

object SyncLocalDataScheduler {
    fun scheduleSyncLocalData(context: Context) {
        val syncWorkRequest = OneTimeWorkRequest
            .Builder(SyncLocalDataWorker::class.java)
            .build()
        // APPEND_OR_REPLACE queues this request behind any pending "SyncLocalData" work instead of
        // replacing it. If that earlier work fails or is cancelled, a new chain is started with this
        // request.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("SyncLocalData", ExistingWorkPolicy.APPEND_OR_REPLACE, syncWorkRequest)
        Logger.log("SyncLocalData Worker Started")
    }
}
