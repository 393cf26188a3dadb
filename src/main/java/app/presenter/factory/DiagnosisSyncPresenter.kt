/*
 * Uploads locally saved diagnosis and monitoring results to the server one record at a time, then
 * closes the view. syncNextResult picks the next record from preferences and starts a tagged
 * repository call. onSuccess and onFailure delete that record and call syncNextResult again, so
 * each response drives the next upload. onError keeps the record and finishes the view, and so
 * does being offline. The call tag string is the only link between a request and how its response
 * is handled.
 */
package app.presenter.factory

import android.content.Context
import logging.Logger
import repository.ServifyRepository
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.isNetworkOnline
import alrelio.base.sdk.webservice.model.AlrelioResponse
import alrelio.consumer.diagnosissdk.diagnosis.utils.deleteLastDiagnosisResult
import alrelio.consumer.diagnosissdk.diagnosis.utils.deleteLastMonitoringResult
import alrelio.consumer.diagnosissdk.diagnosis.utils.getLastSavedDiagnosisResult
import alrelio.consumer.diagnosissdk.diagnosis.utils.getLastSavedMonitoringResult
import alrelio.consumer.diagnosissdk.diagnosis.utils.isDiagnosisDataSynced
import alrelio.consumer.diagnosissdk.diagnosis.utils.isMonitoringDataSynced

@BaseSdkActivityScope
class DiagnosisSyncPresenter(repository: ServifyRepository,
                             scheduler: SchedulerProvider,
                             mBaseView: BaseView,
                             mAlrelioPref: AlrelioPref,
                             @BaseSdkApplicationContext context: Context)
    : AlrelioBasePresenter(repository, scheduler, mBaseView, mAlrelioPref, context) {
    /**
     * Read once at construction. The base view must implement FinishableView or be null, because
     * the cast `as FinishableView?` throws ClassCastException for any other type.
     */
    private val view: FinishableView? = getView() as FinishableView?

    private fun postDiagnosis(data: HashMap<String, Any?>) {

        // This tag must match the one checked in onSuccess, onFailure and onError; otherwise the
        // response neither deletes the record nor continues the sync.
        call("postDiagnosisResults", alrelioRepository.postDiagnosis(data))

    }


    private fun sendUserEvent(data: HashMap<String, Any?>) {

        // Monitoring results go out through sendUserEvent under this tag, which the callbacks
        // match the same way.
        call("sendUserEvent", alrelioRepository.sendUserEvent(data))

    }

    // Uploads saved diagnosis results first, then monitoring results, one per call;
    // the view is closed once nothing is left or the device is offline
    fun syncNextResult() {
        Logger.debug("Syncing next result")
        Logger.debug("THREAD ID : " + Thread.currentThread().id)



        if (!isDiagnosisDataSynced(getAlrelioPref())) {

            val diagnosisData = getLastSavedDiagnosisResult(getAlrelioPref())

            if (diagnosisData != null) {
                if (isNetworkOnline(context))
                    postDiagnosis(diagnosisData)
                else closeView()
            }
            else {
                // An unsynced flag with no stored record deletes the empty slot and recurses, so
                // the method walks past empty entries until it finds a record or a synced flag.
                deleteLastDiagnosisResult(getAlrelioPref())
                syncNextResult()
            }

        }
        else {
            if(isMonitoringDataSynced(getAlrelioPref())) {
                closeView()
            }
            else {
                val monitoringData = getLastSavedMonitoringResult(getAlrelioPref())

                if (monitoringData != null) {
                    if (isNetworkOnline(context))
                        sendUserEvent(monitoringData)
                    else closeView()
                }
                else {
                    deleteLastMonitoringResult(getAlrelioPref())
                    syncNextResult()
                }
            }
        }

        // This is logged as soon as a request is dispatched, so it does not mean the upload has
        // finished.
        Logger.info("syncing data done")

    }

    /**
     * Transport errors leave the current record stored and stop syncing by finishing the view, so
     * the record is uploaded on a later run.
     */
    override fun onError(callTag: String?, e: Throwable?, bugData: HashMap<String, Any?>?) {
        super.onError(callTag, e, bugData)
        if (callTag == "sendUserEvent") {
            Logger.info("sync error")
            view?.finish()
        }
        else if(callTag == "postDiagnosisResults") {
            Logger.info("post diagnosis data error")

            view?.finish()
        }
    }

    /**
     * A server-side failure is handled like success: the record is deleted rather than retried,
     * and syncing moves on.
     */
    override fun onFailure(callTag: String?, response: AlrelioResponse<*>?, bugData: HashMap<String, Any?>?) {
        if (callTag == "sendUserEvent") {
            deleteLastMonitoringResult(getAlrelioPref())
            syncNextResult()
        }
        else if(callTag == "postDiagnosisResults") {
            deleteLastDiagnosisResult(getAlrelioPref())
            syncNextResult()
        }
    }

    override fun onSuccess(callTag: String?, response: AlrelioResponse<*>?, bugData: HashMap<String, Any?>?) {
        if (callTag == "sendUserEvent") {
            deleteLastMonitoringResult(getAlrelioPref())
            syncNextResult()
        }
        else if(callTag == "postDiagnosisResults") {
            deleteLastDiagnosisResult(getAlrelioPref())
            syncNextResult()
        }
    }

    private fun closeView() {
        view?.finish()
    }

}
