/*
 * Wraps analytics.ApiService with one method per request, each returning the service's Flowable or
 * Completable as it is, so the request runs once the caller subscribes. Methods that take a map
 * pass it through body first, which copies it and turns a null map into an empty one. The upload
 * methods pass their URL, parts and headers straight through.
 */
package repository

import analytics.ApiService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import alrelio.base.sdk.data.models.Session
import alrelio.base.sdk.webservice.model.AlrelioResponse
import alrelio.consumer.mirrortestsdk.data.models.DeviceAtlasData
import alrelio.consumer.mirrortestsdk.data.models.DeviceToken
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceConfig
import alrelio.consumer.mirrortestsdk.velsaren.models.ClassifyResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.CrackDConfig
import alrelio.consumer.mirrortestsdk.velsaren.models.DataStoreResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceCharacteristics
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceFormFactorCharacteristics
import alrelio.consumer.mirrortestsdk.velsaren.models.DiagnosisResultData
import alrelio.consumer.mirrortestsdk.velsaren.models.DocumentDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.FinalAssessmentResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.ImageAnalysisJourneyDetails

/**
 * The SDKs' one remote data source (diagnosis and mirror test, and the app's document uploads):
 * each call is one request of analytics.ApiService. Maps may carry null values; Gson leaves them out.
 */
open class ServifyRepository(private val apiService: ApiService) {

    /**
     * Copies the map into a new HashMap, the type passed to the service, and turns a null map into
     * an empty one. The cast is unchecked and only changes the static type, so null values stay in
     * the copy.
     */
    @Suppress("UNCHECKED_CAST")
    private fun body(map: Map<String, Any?>?): HashMap<String, Any> =
        HashMap(map ?: emptyMap()) as HashMap<String, Any>

    /**
     * This is the only call here that takes no arguments.
     */
    fun fetchCrackDConfig(): Flowable<AlrelioResponse<CrackDConfig>> = apiService.getCrackDetectConfig()

    /**
     * Takes a non-null map, unlike the session, token and config calls, although body accepts
     * either.
     */
    fun getDeviceInfo(map: Map<String, Any?>): Flowable<AlrelioResponse<DeviceCharacteristics>> =
        apiService.getDeviceInfo(body(map))

    fun getSessionIdForDevice(map: Map<String, Any?>?): Flowable<AlrelioResponse<Session>> =
        apiService.getSessionIdForDevice(body(map))

    /**
     * Delegates to getSessionIdForDevice, so both names send the same request with the same body.
     */
    fun sessionIdForDevice(map: Map<String, Any?>?): Flowable<AlrelioResponse<Session>> = getSessionIdForDevice(map)

    fun getDeviceToken(map: Map<String, Any?>?): Flowable<AlrelioResponse<DeviceToken>> =
        apiService.getDeviceToken(body(map))

    fun logUsageData(map: Map<String, Any?>?): Flowable<AlrelioResponse<Any>> = apiService.logUsageData(body(map))

    fun feedDeviceAtlas(map: Map<String, Any?>?): Flowable<AlrelioResponse<DeviceAtlasData>> =
        apiService.feedDeviceAtlas(body(map))

    fun getTwoDeviceConfig(map: Map<String, Any?>?): Flowable<AlrelioResponse<TwoDeviceConfig>> =
        apiService.getTwoDeviceConfig(body(map))

    fun getDeviceFormFactorByProductId(map: Map<String, Any?>?): Flowable<AlrelioResponse<DeviceFormFactorCharacteristics>> =
        apiService.getDeviceFormFactorByProductId(body(map))

    /**
     * Unlike the other calls, the result is a bare ClassifyResponse rather than one wrapped in
     * AlrelioResponse.
     */
    fun classifyImage(map: Map<String, Any?>): Flowable<ClassifyResponse> = apiService.classifyImage(body(map))

    fun fetchFinalAssessment(map: Map<String, Any?>): Flowable<AlrelioResponse<FinalAssessmentResponse>> =
        apiService.getFinalAssessment(body(map))

    /**
     * Backed by the service's getJourneyAttempts request.
     */
    fun fetchImageAnalysisDetails(map: Map<String, Any?>): Flowable<AlrelioResponse<ImageAnalysisJourneyDetails>> =
        apiService.getJourneyAttempts(body(map))

    /** A two-device result recorded against a sold plan (plan activation). */
    fun postDiagnosisResults(map: Map<String, Any?>): Flowable<AlrelioResponse<DiagnosisResultData>> =
        apiService.addSoldPlanDeviceDiagnosis(body(map))

    /** A diagnosis run of the diagnosis SDK (screen or worker). */
    fun postDiagnosis(map: Map<String, Any?>): Flowable<AlrelioResponse<DiagnosisResultData>> =
        apiService.addDeviceDiagnosis(body(map))

    /**
     * As with logUsageData, the response is typed Any, so callers get no model to read.
     */
    fun sendUserEvent(map: Map<String, Any?>): Flowable<AlrelioResponse<Any>> = apiService.sendUserEvent(body(map))

    /** Analytics traces ("Type"/"Data") of the two-device check. */
    fun trace(map: Map<String, Any?>): Flowable<AlrelioResponse<DataStoreResponse>> =
        apiService.storeDataAnalytics(body(map))

    /**
     * Sends the body to the URL given on each call and reports only completion or an error, with
     * no response body.
     */
    fun uploadFile(url: String, requestBody: RequestBody): Completable = apiService.uploadFile(url, requestBody)

    /**
     * Passes every part to the service unchanged, null ones included; the caller supplies the
     * authorization value. The result may hold a null DocumentDetails.
     */
    fun uploadDocument(
        authorization: String, module: String?, url: String, file: MultipartBody.Part,
        docType: RequestBody?, entityType: RequestBody?, entityId: RequestBody?,
        clientName: RequestBody?, clientType: RequestBody?, clientRefId: RequestBody?
    ): Flowable<AlrelioResponse<DocumentDetails?>> =
        apiService.uploadDocument(authorization, module, url, file, docType, entityType, entityId, clientName, clientType, clientRefId)

    /** A whole multipart form, posted to the document service. */
    fun uploadInternalDocument(module: String?, url: String, body: MultipartBody): Flowable<AlrelioResponse<DocumentDetails?>> =
        apiService.uploadInternalDocument(module, url, body)
}
