/*
 * Runs a diagnosis in the background through WorkManager. enqueue packs the feature parameter as
 * JSON together with the run's numbers and tag. doWork unpacks them, keeps only the silent
 * features and drives a DiagnosisRunner through a view that has no activity. View callbacks that
 * would show something either close the current test or skip it, and the rest do nothing. Once the
 * runner's completion block yields a result, it is appended to the stored diagnosis queue and a
 * sync is scheduled; a missing SDK instance, preferences, parameter or result fails the work with
 * nothing stored.
 */
package alrelio.consumer.diagnosissdk.diagnosis.services

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.diagnosis.support.SyncLocalDataScheduler
import com.google.gson.Gson
import logging.Logger
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo
import alrelio.consumer.diagnosissdk.diagnosis.constants.SILENT_DIAGNOSIS
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisRunner
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.utils.saveDiagnosisResult
import java.util.concurrent.TimeUnit

/**
 * A diagnosis without a screen (boot, push): only the silent features run, the result is stored,
 * and SyncLocalDataWorker sends what is stored. A feature that would need the user is left out.
 */
class DiagnosisWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val alrelio = Alrelio.instance ?: return Result.failure()
        val pref = alrelio.alrelioPref ?: return Result.failure()
        val parameter = Gson().fromJson(inputData.getString(KEY_PARAMETER), DiagnosisFeatureParameter::class.java)
            ?: return Result.failure()
        // Whatever the option (1 the full list, 4 the sent list), no one is there to answer a
        // prompt, so only the silent features of the list run.
        parameter.featureList = parameter.featureList.orEmpty().filter { it in SILENT_DIAGNOSIS }
        var result: HashMap<String, Any?>? = null
        // Declared lateinit because the view's callbacks refer to the runner while the runner
        // needs the view to be built; a callback fired before the assignment would throw
        // UninitializedPropertyAccessException.
        lateinit var runner: DiagnosisRunner
        val view = object : DiagnosisView {
            override val activity: android.app.Activity? = null
            override fun showTimeout() {}
            override fun onDiagnosisResult(featureId: Int, passed: Boolean) = runner.onTestEnded(featureId, passed)
            override fun showNextState(nextState: Int, removeHeader: Boolean) = runner.onTestEnded(nextState, runner.current?.status == 1)
            override fun onFeatureCompleted(featureId: Int, passed: Boolean) = runner.onTestEnded(featureId, passed)
            // A bottom sheet or an input prompt would wait for a user, so the current test is
            // skipped instead.
            override fun showBottomSheet(featureId: Int, info: BottomSheetInfo) = runner.skipCurrent()
            override fun updateDialog(state: Int) {}
            override fun showInputPrompt(featureId: Int) = runner.skipCurrent()
        }
        runner = DiagnosisRunner(applicationContext, parameter, pref, view) {
            // The type defaults to 1 when the input lacks it, and the source falls back to the
            // parameter's own diagnosisSource.
            result = runner.buildResult(inputData.getInt(KEY_TYPE, 1)).apply {
                put("diagnosisSource", inputData.getInt(KEY_SOURCE, parameter.diagnosisSource))
                put("tag", inputData.getString(KEY_TAG))
            }
        }
        runner.moveOnInPlace = true
        runner.start()
        // If the completion block has not run by the time start() returns, result is still null
        // and the work fails without storing anything.
        val stored = result ?: return Result.failure()
        saveDiagnosisResult(pref, stored)
        Logger.log("Silent diagnosis stored: " + runner.uuid)
        SyncLocalDataScheduler.scheduleSyncLocalData(applicationContext)
        return Result.success()
    }

    companion object {
        private const val KEY_PARAMETER = "featureParameter"
        private const val KEY_TYPE = "diagnosisType"
        private const val KEY_OPTION = "diagnosisOption"
        private const val KEY_MODE = "diagnosisMode"
        private const val KEY_SOURCE = "diagnosisSource"
        private const val KEY_TAG = "tag"

        fun enqueue(
            context: Context, parameter: DiagnosisFeatureParameter, diagnosisType: Int, diagnosisOption: Int,
            diagnosisMode: Int, diagnosisSource: Int, initialDelay: Long, tag: String
        ) {
            val data = Data.Builder()
                .putString(KEY_PARAMETER, Gson().toJson(parameter))
                .putInt(KEY_TYPE, diagnosisType)
                .putInt(KEY_OPTION, diagnosisOption)
                .putInt(KEY_MODE, diagnosisMode)
                .putInt(KEY_SOURCE, diagnosisSource)
                .putString(KEY_TAG, tag)
                .build()
            val request = OneTimeWorkRequest.Builder(DiagnosisWorker::class.java)
                .setInputData(data)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .addTag(tag)
                .build()
            // The unique name comes from the tag, so enqueueing again with the same tag cancels
            // the earlier request under REPLACE and keeps the new one; initialDelay is read as
            // milliseconds.
            WorkManager.getInstance(context).enqueueUniqueWork("SilentDiagnosis-$tag", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
