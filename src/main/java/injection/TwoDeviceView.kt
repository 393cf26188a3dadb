/*
 * Declares the two contracts between the two-device capture screen and its presenter. Through
 * TwoDeviceView the presenter reads the detection parameters and config and logs events. It
 * reports each step's result back through the on-callbacks and ends the flow through
 * abortWithEvent or abortWithCode. TwoDevicePresenter goes the other way: the screen asks it to
 * save a captured image, start the upload, submit the diagnosis, and fetch the image analysis and
 * the final assessment.
 */
package injection

import analytics.EventName
import android.graphics.Bitmap
import alrelio.base.sdk.base.contract.BaseView
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceConfig
import alrelio.consumer.mirrortestsdk.velsaren.models.ClassifyImage
import alrelio.consumer.mirrortestsdk.velsaren.models.DiagnosisResultData
import alrelio.consumer.mirrortestsdk.velsaren.models.DocumentDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.FinalAssessmentResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.ImageAnalysisJourneyDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters

/**
 * The two-device check's capture screen, as its presenter drives it. Codes of abortWithCode:
 * 1 retryable error, 2 processing error, 3 steps done, 4 waiting for the result, 5 IMEI mismatch,
 * 6 IMEI not found, 7 invalid config.
 */
interface TwoDeviceView : BaseView {
    /**
     * Both getters may return null, so the presenter has to handle a missing value.
     */
    fun getDetectionParameters(): VelsaRenParameters?
    fun getTwoDeviceConfig(): TwoDeviceConfig?
    fun logEvent(eventName: EventName, eventData: HashMap<String, Any?>)
    /**
     * eventData defaults to null and closeScreen to true, so a call that passes only the code and
     * the event name also closes the screen.
     */
    fun abortWithEvent(resultCode: Int, eventName: EventName, eventData: HashMap<String, Any?>? = null, closeScreen: Boolean = true)
    fun abortWithCode(code: Int, logEventExtra: HashMap<String, Any?>? = null)
    fun showLoading()
    fun dismissDialog()
    fun onOrderIdReceived(orderId: String?)
    fun onSessionCreationFailed()
    fun onFinalAssessment(success: Boolean, response: FinalAssessmentResponse?)
    fun onImagesClassified(classifiedImages: HashMap<String, ClassifyImage>)
    fun onDocumentsUploaded(documentsMap: HashMap<String, DocumentDetails>)
    fun onDiagnosisResult(diagnosisResponse: DiagnosisResultData?)
    /**
     * The analysis response and the bitmap are both nullable, so either may be missing when this
     * is called.
     */
    fun onImageAnalysisResult(response: ImageAnalysisJourneyDetails?, bitmap: Bitmap?)
}

/** What the capture screen asks its presenter to do. */
interface TwoDevicePresenter {
    /**
     * The saved result comes through the imageSaved callback, not a return value; the function
     * itself returns Unit.
     */
    fun saveImage(referenceID: String, inputImage: Bitmap?, prefix: String?, imageSaved: (String) -> Unit)
    fun submitDiagnosis(tddReferenceId: String?)
    fun fetchImageAnalysisJourneyDetails(iMEI: String, image: Bitmap?)
    fun startUpload()
    fun fetchFinalAssessment(referenceID: String)
}
