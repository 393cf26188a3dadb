/*
 * Declares the Retrofit endpoints the SDK calls, each returning an RxJava 3 Flowable or
 * Completable, so no request starts until something subscribes. Most replies are wrapped in
 * AlrelioResponse. Paths written in an annotation resolve against ApiClient's base URL, while
 * methods with a bare @POST or @PUT take their target through an @Url argument. JSON calls take a
 * caller-built HashMap body serialised by the converter factory installed in ApiClient. The
 * multipart submissions send images next to text RequestBody parts and pass the access token per
 * call as a header.
 */
package analytics

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import alrelio.base.sdk.data.models.Session
import alrelio.base.sdk.webservice.model.AlrelioResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.ClassifyResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.CrackDConfig
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.DataStoreResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceCharacteristics
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceFormFactorCharacteristics
import alrelio.consumer.mirrortestsdk.velsaren.models.DiagnosisResultData
import alrelio.consumer.mirrortestsdk.velsaren.models.DocumentDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.FinalAssessmentResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.ImageAnalysisJourneyDetails
import alrelio.consumer.mirrortestsdk.data.models.DeviceAtlasData
import alrelio.consumer.mirrortestsdk.data.models.DeviceToken
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceConfig

interface ApiService {

    /**
     * Takes no arguments, so every call sends the same request.
     */
    @GET("crackd/get_config/")
    fun getCrackDetectConfig(): Flowable<AlrelioResponse<CrackDConfig>>

    /**
     * As with every HashMap body here, the keys are chosen entirely by the caller, and the
     * non-null Any value type keeps null values out at compile time.
     */
    @POST("auth/getSessionIdForDevice")
    fun getSessionIdForDevice(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<Session>>

    /**
     * This is the only endpoint that declares a Content-Type header itself; the others rely on the
     * converter's content type.
     */
    @Headers("Content-Type:application/json")
    @POST("core/api/FileUpload/getUrl")
    fun getFileUploadUrl(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<String>>

    @POST("analytics/api/Diagnosis/getDeviceInfo")
    fun getDeviceInfo(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<DeviceCharacteristics>>

    /**
     * This PUT goes to a caller-supplied URL with the raw body, and its result is not wrapped in
     * AlrelioResponse.
     */
    @PUT
    fun uploadFile(@Url url: String, @Body body: RequestBody): Completable

    @POST("analytics/api/Diagnosis/addDeviceDiagnosis")
    fun addDeviceDiagnosis(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<DiagnosisResultData>>

    /**
     * The reply is read as ClassifyResponse directly, with no AlrelioResponse wrapper.
     */
    @POST("imageAnalysis/classify_image")
    fun classifyImage(@Body hashMap: HashMap<String, Any>): Flowable<ClassifyResponse>

    /**
     * Has the same body and result types as addDeviceDiagnosis but a different path, so the method
     * the caller picks decides which endpoint records the diagnosis.
     */
    @POST("aegis/SoldPlan/addDeviceDiagnosis")
    fun addSoldPlanDeviceDiagnosis(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<DiagnosisResultData>>

    @POST("imageAnalysis/final_assessment")
    fun getFinalAssessment(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<FinalAssessmentResponse>>

    @POST("imageAnalysis/get_config")
    fun getTwoDeviceConfig(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<TwoDeviceConfig>>

    @POST("imageAnalysis/get_journey_attempts")
    fun getJourneyAttempts(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<ImageAnalysisJourneyDetails>>

    /**
     * Here the image reference goes as a plain text part named img_url rather than a file part.
     * qrSize and qrFrame are non-null and always sent, while Retrofit leaves out any nullable
     * part, and the token header, when the value is null.
     */
    @Multipart
    @POST
    fun submitVelsaRen(
        @Header("x-access-token") accessToken: String?,
        @Url url: String,
        @Part("img_url") imgUrl: RequestBody?,
        @Part("metadata") metadata: RequestBody?,
        @Part("deviceSize") deviceSize: RequestBody?,
        @Part("ConsumerID") consumerIdPart: RequestBody?,
        @Part("ProductUniqueID") productUniqueIdPart: RequestBody?,
        @Part("qrSize") qrSize: RequestBody,
        @Part("qrFrame") qrFrame: RequestBody,
        @Part("QuanoLioID") quanoLioId: RequestBody?,
        @Part("source") source: RequestBody?
    ): Flowable<AlrelioResponse<VelsaRenResponse?>>

    @POST("auth/getDeviceToken")
    fun getDeviceToken(
        @Body body: HashMap<String, Any>
    ): Flowable<AlrelioResponse<DeviceToken>>

    /**
     * Unlike submitVelsaRen, the image is a pre-built MultipartBody.Part that carries its own
     * name. The model list goes out as repeated select_model[] parts, one per entry, so a null or
     * empty list adds no model parts at all.
     */
    @Multipart
    @POST
    fun submitVelsaRenWithModels(
        @Header("x-access-token") accessToken: String?,
        @Url url: String,
        @Part img_url: MultipartBody.Part,
        @Part("metadata") metadata: RequestBody?,
        @Part("deviceSize") deviceSize: RequestBody?,
        @Part("ConsumerID") consumerIdPart: RequestBody?,
        @Part("ProductUniqueID") productUniqueIdPart: RequestBody?,
        @Part("qrSize") qrSize: RequestBody,
        @Part("qrFrame") qrFrame: RequestBody,
        @Part("select_model[]") selectedModels: ArrayList<RequestBody>?,
        @Part("QuanoLioID") quanoLioId: RequestBody?,
        @Part("source") source: RequestBody?
    ): Flowable<AlrelioResponse<VelsaRenResponse?>>

    /**
     * All four image parts come already named, so their form field names are set where the caller
     * builds each MultipartBody.Part, not here.
     */
    @Multipart
    @POST
    fun submitVelsaRenFull(
        @Header("x-access-token") accessToken: String?,
        @Url url: String,
        @Part bottom_img: MultipartBody.Part,
        @Part front_img: MultipartBody.Part,
        @Part top_img: MultipartBody.Part,
        @Part back_url: MultipartBody.Part,
        @Part("metadata") metadata: RequestBody?,
        @Part("deviceSize") deviceSize: RequestBody?,
        @Part("ConsumerID") consumerIdPart: RequestBody?,
        @Part("ProductUniqueID") productUniqueIdPart: RequestBody?,
        @Part("qrSize") qrSize: RequestBody,
        @Part("qrFrame") qrFrame: RequestBody,
        @Part("QuanoLioID") quanoLioId: RequestBody?,
        @Part("source") source: RequestBody?
    ): Flowable<AlrelioResponse<VelsaRenResponse?>>

    /**
     * Leaves out the QR size and frame parts that the other three submissions require.
     */
    @Multipart
    @POST
    fun submitVelsaRenBasic(
        @Header("x-access-token") accessToken: String?,
        @Url url: String,
        @Part img_url: MultipartBody.Part,
        @Part("metadata") metadata: RequestBody?,
        @Part("deviceSize") deviceSize: RequestBody?,
        @Part("ConsumerID") consumerIdPart: RequestBody?,
        @Part("ProductUniqueID") productUniqueIdPart: RequestBody?,
        @Part("QuanoLioID") quanoLioId: RequestBody?,
        @Part("source") source: RequestBody?
    ): Flowable<AlrelioResponse<VelsaRenResponse?>>

    @POST("analytics/api/Diagnosis/getDeviceInfoByProductID")
    fun getDeviceFormFactorByProductId(
        @Body hashMap: HashMap<String, Any>
    ): Flowable<AlrelioResponse<DeviceFormFactorCharacteristics>>

    @POST("analytics/api/Diagnosis/feedDataToDeviceAtlas")
    fun feedDeviceAtlas(@Body body: HashMap<String, Any>): Flowable<AlrelioResponse<DeviceAtlasData>>

    /**
     * The payload is typed Any, so its shape is whatever the converter produces, and any caller
     * that reads it must cast.
     */
    @POST("auth/logUsageData")
    fun logUsageData(@Body body: HashMap<String, Any>): Flowable<AlrelioResponse<Any>>

    /**
     * authorization is non-null and always sent, whereas a null module makes Retrofit omit that
     * header. Each optional text part is likewise omitted when null; only the file part is
     * required.
     */
    @Multipart
    @POST
    fun uploadDocument(
        @Header("authorization") authorization: String,
        @Header("module") module: String?,
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("docType") docType: RequestBody?,
        @Part("entity-type") entityType: RequestBody?,
        @Part("entity-id") entityId: RequestBody?,
        @Part("clientName") clientName: RequestBody?,
        @Part("clientType") clientType: RequestBody?,
        @Part("clientRefId") clientRefId: RequestBody?,
    ): Flowable<AlrelioResponse<DocumentDetails?>>

    // the diagnosis SDK's user events and the whole-form document upload
    @POST("analytics/api/Diagnosis/sendUserEvent")
    fun sendUserEvent(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<Any>>

    @POST
    fun uploadInternalDocument(
        @Header("module") module: String?,
        @Url url: String,
        @Body body: MultipartBody
    ): Flowable<AlrelioResponse<DocumentDetails?>>

    @POST("imageAnalysis/store_data_analytics")
    fun storeDataAnalytics(@Body hashMap: HashMap<String, Any>): Flowable<AlrelioResponse<DataStoreResponse>>
}
