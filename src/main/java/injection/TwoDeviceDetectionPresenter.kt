/*
 * Drives a two-device detection session: it uploads captured images, classifies them, posts the
 * diagnosis and fetches assessment and image-analysis results for a view that must implement
 * TwoDeviceView. Each image takes one path. saveImage stores the bitmap and calls uploadImage, and
 * the upload result comes back through onSuccess with the tag "docServiceUploadImage".
 * handleUploadResult then either finishes the capture-only flow or builds a classify request,
 * whose subscriber updates the shared counters. Calling reset before a capture round sets the
 * counters to the step count and clears the abort flag. Every API outcome is routed by its call
 * tag in onSuccess, onFailure and onError, and any abort goes through the one-shot abort method.
 */
package injection

import oneplus.consumer.android.R

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import analytics.sendEvent
import analytics.ApiCaller
import analytics.EventName
import app.devicecheck.SessionRetryHandler
import app.devicecheck.createUploadRequest
import app.inject.BasePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subscribers.DisposableSubscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import repository.ServifyRepository
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.data.models.Session
import alrelio.base.sdk.util.DateTimeUtils
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.base.sdk.util.isValidUniqueID
import alrelio.base.sdk.util.runDelayed
import alrelio.base.sdk.webservice.model.AlrelioResponse
import alrelio.consumer.mirrortestsdk.velsaren.saveImageToInternalStorage
import alrelio.consumer.mirrortestsdk.velsaren.models.AddDeviceDiagnosisFlow
import alrelio.consumer.mirrortestsdk.velsaren.models.AnalyzerTrace
import alrelio.consumer.mirrortestsdk.velsaren.models.ClassifyImage
import alrelio.consumer.mirrortestsdk.velsaren.models.ClassifyResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import alrelio.consumer.mirrortestsdk.velsaren.models.Data
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceFormFactor
import alrelio.consumer.mirrortestsdk.velsaren.models.DiagnosisResultData
import alrelio.consumer.mirrortestsdk.velsaren.models.DocServiceParam
import alrelio.consumer.mirrortestsdk.velsaren.models.DocumentDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.FinalAssessmentResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.ImageAnalysisJourneyDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.OriginalModelResponse
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceSteps
import java.io.File
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Activity-scoped presenter. Its constructor casts baseView to TwoDeviceView, so passing any other
 * view throws a ClassCastException at construction.
 */
@BaseSdkActivityScope
class TwoDeviceDetectionPresenter(
    mAlrelioRepository: ServifyRepository,
    schedulerProvider: SchedulerProvider, baseView: BaseView,
    alrelioPref: AlrelioPref,
    @BaseSdkApplicationContext context: Context,
) : BasePresenter(
    mAlrelioRepository,
    schedulerProvider, baseView, alrelioPref, context
), TwoDevicePresenter {

    /**
     * Number of uploads still awaited. reset sets it to the step count, and handleUploadResult
     * lowers it by one per successful upload; in capture-only mode, reaching zero reports the
     * documents to the view.
     */
    private var pendingUploads: Int = 0
    /**
     * Number of classifications still awaited. It starts at the step count and drops by one per
     * classify response, including responses that carry no image data. At zero, maybeHideProgress
     * hands classifiedImages to the view.
     */
    private var pendingClassifications: Int = 0
    /**
     * One-shot abort latch. abort sets it and reset clears it, and while it is set no new uploads
     * or classifications start and no completion is reported.
     */
    private var isAbortSent: Boolean = false
    /**
     * Set only in capture-only mode on the first auth expiry, so later expiries return early.
     * While it is set, the generic failure branches of onError and onFailure do nothing. Nothing
     * in this class clears it again.
     */
    var isAuthExpired: Boolean = false
    val uiView: TwoDeviceView
    /**
     * Cached copy of the step list from the view's two-device config. It is filled lazily by
     * getStep and getStepCount and refilled by reset.
     */
    private val twoDeviceSteps = arrayListOf<TwoDeviceSteps>()
    /**
     * Classification results keyed by image type (the upload's "Type" extra), reported to the view
     * once every classification has returned.
     */
    private var classifiedImages = hashMapOf<String, ClassifyImage>()
    /**
     * Local file path of each image keyed by type. It is recorded even when the upload is then
     * skipped.
     */
    val imageUrls = hashMapOf<String, String?>()
    /**
     * Upload and classify subscriptions grouped by image type, so disposeAll can cancel every
     * in-flight request.
     */
    private val tasks = hashMapOf<String, ArrayList<Disposable?>>()
    /**
     * Upload responses keyed by image type, with each entry's localFilePath set from the upload
     * extras. reset replaces this map with a new one.
     */
    var docImages = hashMapOf<String, DocumentDetails>()
        private set

    /**
     * Analyzer traces whose values logRealtimeAnalytics sends as a list. The map is cleared once
     * that call reports any outcome.
     */
    val traces = HashMap<String, AnalyzerTrace>()

    init {
        uiView = baseView as TwoDeviceView
    }

    /**
     * Returns the step at position, loading the steps from the view's config first if the cache is
     * empty. It returns null when position is past the end, for example position 3 with three
     * steps.
     */
    fun getStep(position: Int): TwoDeviceSteps? {
        if (twoDeviceSteps.isEmpty()) {
            loadTwoDeviceSteps()
        }
        if (position >= twoDeviceSteps.size) {
            return null
        }
        return twoDeviceSteps[position]
    }

    /**
     * Returns the number of cached steps, loading them first if none are cached. It returns 0 when
     * the view has no config or steps.
     */
    fun getStepCount(): Int? {
        if (twoDeviceSteps.isEmpty()) {
            loadTwoDeviceSteps()
        }
        return twoDeviceSteps.size
    }

    /**
     * Sends the collected traces together with device and session details as a
     * "TDDPhoneDetectionAccuracy" trace, then logs a confidence success or failure event. The
     * callback runs right after the request is handed to ApiCaller, without waiting for the
     * response. With no traces, it only runs the callback.
     */
    @SuppressLint("CheckResult")
    fun logRealtimeAnalytics(
        deviceData: ReadDeviceUtils?,
        sessionID: String?,
        callback: (() -> Unit)?
    ) {
        Logger.info("Logging realtime analytics data")
        fun shouldSkipAnalytics(): Boolean {
            return traces.isEmpty()
        }
        if (shouldSkipAnalytics()) {
            callback?.invoke()
            return
        }
        // When the view supplies no form factor, the report falls back to REGULAR.
        val deviceFormFactor =
            uiView.getDetectionParameters()?.deviceFormFactor ?: DeviceFormFactor.REGULAR

        val values = HashMap<String, Any?>().apply {
            this["formFactor"] = deviceFormFactor.type
            this["doctorDeviceBrand"] = deviceData?.deviceBrand
            this["doctorDeviceModel"] = deviceData?.deviceModel
            this["appName"] = alrelioPref?.restClientAppName ?: ""
            this["productUniqueId"] = alrelioPref?.getProductUniqueID("") ?: ""
            this["sessionId"] = sessionID ?: ""
            this["values"] = traces.values.toList()
            // productId is added only when it parses as an Int. For example "12" becomes 12, while
            // "A12" leaves the key out.
            uiView.getDetectionParameters()?.productId?.toIntOrNull()?.let {
                this["productId"] = it
            }
        }
        val params = hashMapOf<String, Any?>(
            "Type" to "TDDPhoneDetectionAccuracy",
            "Data" to values
        )
        // The detection parameters and prefs are read now, so the callbacks log confidence using
        // the values from when the request was made.
        val detectionParams = uiView.getDetectionParameters()
        val prefs = alrelioPref
        ApiCaller.execute("logAnalyticsTrace", repository.trace(params),
            schedulerProvider, object : ApiCaller.ApiCallbacks {
                override fun onSuccess(
                    tag: String?,
                    response: AlrelioResponse<*>?,
                    extras: HashMap<String, Any?>?
                ) {
                    // Every outcome clears the traces so they are not sent twice. Only a success
                    // callback whose response reports isSuccess logs a success event.
                    traces.clear()
                    logConfidence(response?.isSuccess == true, detectionParams, prefs)
                }

                override fun onFailure(
                    tag: String?,
                    response: AlrelioResponse<*>?,
                    extras: HashMap<String, Any?>?
                ) {
                    traces.clear()
                    logConfidence(response?.isSuccess == true, detectionParams, prefs)
                }

                override fun onError(
                    tag: String?,
                    th: Throwable?,
                    extras: HashMap<String, Any?>?
                ) {
                    traces.clear()
                    logConfidence(false, detectionParams, prefs)
                }

                override fun onSessionExpired() {
                    traces.clear()
                    logConfidence(false, detectionParams, prefs)
                }

                override fun onAuthExpired() {
                    traces.clear()
                    logConfidence(false, detectionParams, prefs)
                }


            })
        // This runs before the trace request has finished.
        callback?.invoke()
    }

    /**
     * Saves the bitmap under a generated ".png" name and passes the stored path to imageSaved,
     * then starts the upload with prefix as its type. A null bitmap produces an empty path, which
     * still reaches imageSaved, but uploadImage then stops early.
     */
    override fun saveImage(
        referenceID: String,
        inputImage: Bitmap?,
        prefix: String?,
        imageSaved: (String) -> Unit) {
        saveBitmap(
            inputImage,
            generateFileName("White")
        )?.let {
            imageSaved.invoke(it)
            uploadImage(
                referenceID,
                it,
                prefix ?: ""
            )
        }
    }

    /**
     * Prepares a new capture round. With three configured steps, both counters start at 3 and each
     * upload and each classification counts down to 0. The result maps are replaced and the abort
     * latch is cleared. isAuthExpired is left as it is.
     */
    fun reset() {
        loadTwoDeviceSteps()
        pendingUploads = twoDeviceSteps.size
        pendingClassifications = twoDeviceSteps.size
        classifiedImages = hashMapOf()
        docImages = hashMapOf()
        isAbortSent = false
    }

    /**
     * Disposes every tracked subscription that is not already disposed, skipping null entries, and
     * then forgets all of them.
     */
    fun disposeAll() {
        tasks.values.forEach { t ->
            t.forEach {
                if (it != null && !it.isDisposed) it.dispose()
            }
        }
        tasks.clear()
    }

    /**
     * Tells the view detection is complete, then builds the diagnosis payload with the reference
     * ID stored both at the top level and under "TDDTest". A null ID is sent as an empty string.
     */
    override fun submitDiagnosis(tddReferenceId: String?) {
        uiView.abortWithCode(DETECTION_COMPLETED)
        val testId = tddReferenceId ?: ""
        val params = hashMapOf<String, Any?>(
            "TDDTest" to hashMapOf<String, Any?>(
                "TDDReferenceID" to testId
            ),
            "TDDReferenceID" to testId,
            "ProductUniqueID" to (alrelioPref?.getProductUniqueID("") ?: ""),
            "CreatedDate" to DateTimeUtils.getFormattedDate(
                Calendar.getInstance(),
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context
            ),
            "type" to "Custom Diagnosis",
            "diagnosisSource" to "User Initiated",
            "userPrompted" to false
        )
        val flow = uiView.getDetectionParameters()?.addDeviceDiagnosisFlow
        // Only the plan-activation flow posts results, adding the sold plan ID and the
        // manual-override flag. Every other flow waits one second and then reports a null
        // diagnosis result.
        if (flow == AddDeviceDiagnosisFlow.PLAN_ACTIVATION) {
            params["SoldPlanID"]= uiView.getDetectionParameters()?.consumerSoldPlanID
            val uiTwoDeviceConfig = uiView.getTwoDeviceConfig()
            params["TDDManualOverride"]= uiTwoDeviceConfig?.manualOverride
            // The tag must match the "postJalnoTixDiagnosisResults" branches in onSuccess,
            // onFailure and onError, which handle the outcome.
            SessionRetryHandler(
                context, "postJalnoTixDiagnosisResults",
                repository.postDiagnosisResults(params), alrelioPref, this
            ).retry()
        } else{
            runDelayed(1000L){
                uiView.dismissDialog()
                uiView.onDiagnosisResult(null)
            }
        }
    }

    /**
     * Handles auth expiry under a lock on this presenter. In capture-only mode, the first expiry
     * sets the flag and fetches a new session, and later expiries return at once. In any other
     * mode, the detection aborts with reason "auth_expired".
     */
    override fun onAuthExpired() {
        synchronized(this) {
            if (isAuthExpired) {
                return
            }
            if (uiView.getDetectionParameters()?.onlyCaptureImages == true) {
                isAuthExpired = true
                fetchSession()
            } else {
                abort(DETECTION_ABORTED, "auth_expired")
            }
        }

    }

    /**
     * Routes a thrown error by call tag, after logging an API-failure event with the tag as its
     * endpoint.
     */
    override fun onError(callTag: String?, th: Throwable?, extras: HashMap<String, Any?>?) {
        uiView.logEvent(EventName.EVENT_TDD_API_FAILURE, hashMapOf("endpoint" to callTag))
        when (callTag) {
            "postJalnoTixDiagnosisResults" -> {
                super.onError(callTag, th, extras)
                runDelayed(1000L) {
                    uiView.dismissDialog()
                    uiView.abortWithEvent(
                        ABORT_POST_ACTIVATION_DIAGNOSIS,
                        EventName.EVENT_TDD_ABORTED,
                        hashMapOf("tdd_abort_reason" to "api_failure")
                    )
                }
            }

            "fetchFinalAssessment" -> {
                super.onError(callTag, th, extras)
                uiView.hideProgress()
                uiView.onFinalAssessment(false, null)
            }

            "fetchImageAnalysisJourneyDetails" -> {
                // The key must match the "Image" extra set in fetchImageAnalysisJourneyDetails, so
                // the view gets the original bitmap back along with a null result.
                val imageKey = "Image"
                uiView.onImageAnalysisResult(null, extras?.get(imageKey) as Bitmap?)
            }


            else -> {
                // Upload and classify failures abort with reason "api_failure", while any other
                // tag aborts with a null reason. Once the auth-expired flag is set, these failures
                // are ignored.
                if (!isAuthExpired) {
                    super.onError(callTag, th, extras)
                    abort(
                        DETECTION_ABORTED,
                        if (callTag == "docServiceUploadImage" ||
                            callTag == "classifyImage"
                        ) "api_failure" else null
                    )
                }
            }
        }
    }

    /**
     * Routes an unsuccessful response by call tag. onSuccess also lands here when the response is
     * null or an upload has no document data.
     */
    override fun onFailure(
        callTag: String?,
        response: AlrelioResponse<*>?,
        extras: HashMap<String, Any?>?
    ) {
        uiView.logEvent(EventName.EVENT_TDD_API_FAILURE, hashMapOf("endpoint" to callTag))
        when (callTag) {

            "postJalnoTixDiagnosisResults" -> {
                // Shows the server message if there is one, or else the generic error string, and
                // aborts one second later.
                uiView.showToastMessage(response?.msg ?: context.getString(R.string.serv_something_went_wrong), true)
                runDelayed(1000L) {
                    uiView.dismissDialog()
                    uiView.abortWithEvent(
                        ABORT_POST_ACTIVATION_DIAGNOSIS,
                        EventName.EVENT_TDD_ABORTED,
                        hashMapOf("tdd_abort_reason" to "api_failure")
                    )
                }
            }


            "fetchImageAnalysisJourneyDetails" -> {
                // The view still gets whatever data the failed response carries, along with the
                // bitmap from the request extras.
                val imageKey = "Image"
                uiView.onImageAnalysisResult(
                    response?.data as ImageAnalysisJourneyDetails?,
                    extras?.get(imageKey) as Bitmap?
                )
            }

            "fetchFinalAssessment" -> {
                uiView.hideProgress()
                uiView.onFinalAssessment(false, null)
            }

            else -> {
                // Aborts before the toast is shown. Because the abort is one-shot, repeated
                // failures still produce only one abort event but one toast each.
                if (!isAuthExpired) {
                    abort(
                        DETECTION_ABORTED,
                        if (callTag == "docServiceUploadImage" ||
                            callTag == "classifyImage"
                        ) "api_failure" else null
                    )
                    uiView.showToastMessage(response?.msg ?: context.getString(R.string.serv_something_went_wrong), true)
                }
            }

        }

    }

    /**
     * A null response is treated as a failure. All other outcomes are dispatched by call tag, and
     * classification results do not come through here but through the subscriber in classifyImage.
     */
    override fun onSuccess(
        callTag: String?,
        response: AlrelioResponse<*>?,
        extras: HashMap<String, Any?>?
    ) {
        if (response == null) {
            onFailure(callTag, response, extras)
            return
        }
        when (callTag) {

            "postJalnoTixDiagnosisResults" -> {
                // After a one-second delay, the view gets the diagnosis data. With manual
                // override, only the diagnosisUUID is passed on, and nothing is reported if the
                // data is null.
                runDelayed(1000L) {
                    uiView.dismissDialog()
                    val data = response.data as DiagnosisResultData?
                    if (uiView.getTwoDeviceConfig()?.manualOverride == true) {
                        data?.let {
                            uiView.onDiagnosisResult(DiagnosisResultData(it.diagnosisUUID))
                        }
                    } else {
                        uiView.onDiagnosisResult(data)
                    }
                }
            }
            "fetchFinalAssessment" -> {
                uiView.hideProgress()
                uiView.onFinalAssessment(true, response.data as FinalAssessmentResponse?)
            }

            "classifyImage" -> {

            }

            "docServiceUploadImage" -> {
                // An upload whose response has no document details counts as a failure, so it
                // aborts the detection with reason "api_failure".
                val docDetails = response.data as DocumentDetails?
                if (docDetails != null) {
                    handleUploadResult(docDetails, extras)
                } else {
                    onFailure(callTag, response, extras)
                    return
                }
            }

            "fetchImageAnalysisJourneyDetails" -> {
                val imageKey = "Image"
                uiView.onImageAnalysisResult(
                    response.data as ImageAnalysisJourneyDetails?,
                    extras?.get(imageKey) as Bitmap?
                )
            }
        }
    }

    /**
     * Requests image-analysis details for the IMEI. The bitmap rides along in the extras under
     * "Image", so the response handlers can return it to the view with the result.
     */
    override fun fetchImageAnalysisJourneyDetails(iMEI: String, image: Bitmap?) {
        val params = hashMapOf<String, Any?>(
            "IMEI" to iMEI,
            "source" to (alrelioPref?.restClientAppName ?: "")
        )
        ApiCaller.executeWithParams(
            "fetchImageAnalysisJourneyDetails",
            repository.fetchImageAnalysisDetails(params),
            schedulerProvider, this,
            mapOf("Image" to image)
        )
    }

    /**
     * Shows progress and fetches the session. onSessionLoaded and onReady both hide the progress
     * again.
     */
    override fun startUpload() {
        uiView.showProgress()
        fetchSession()
    }

    /**
     * Requests the final assessment for the reference ID. The result reaches the view through
     * onFinalAssessment: true with the data on success, false with null on failure or error.
     */
    override fun fetchFinalAssessment(referenceID: String) {
        uiView.dismissDialog()
        val params = hashMapOf<String, Any?>(
            "reference-ID" to referenceID,
            "source" to alrelioPref?.restClientAppName
        )
        ApiCaller.execute(
            "fetchFinalAssessment",
            repository.fetchFinalAssessment(params),
            schedulerProvider, this
        )
    }

    /**
     * Returns the distinct 15-digit runs in the text that pass isValidUniqueID. Each pattern is
     * tried on two inputs: the text with spaces removed, and the second string derived from it.
     * For example, "12345678 9012345" matches only after the spaces are removed, while "ID
     * 123456789012345" matches only with its space kept, because "D" and "1" are both word
     * characters and leave no word boundary.
     */
    fun extractDeviceIds(result: String): ArrayList<String> {
        val ids = ArrayList<String>()
        val fullResultWithoutSpaces = result.replace(" ", "")
        val fullResultWithShadowString = result.replace("\\s", " ")
        Logger.info("Phone detected")

        val regexes = arrayListOf(
            Regex("\\b\\d{15}\\b"), // IMEI (exactly 15 digits)
        )

        for (regex in regexes) {
            for (input in listOf(fullResultWithoutSpaces, fullResultWithShadowString)) {
                regex.findAll(input).forEach { match ->
                    val resultVal = match.value
                    Logger.info("resultVal: $resultVal")
                    if (resultVal.isNotEmpty()) {
                        if (resultVal.isValidUniqueID()) {
                            ids.add(resultVal)
                        }
                    }
                }
            }
        }
        // Removes duplicate IDs that both inputs produced, keeping the order in which they were
        // first found.
        return ArrayList(ids.distinct())
    }

    /**
     * Scales the bitmap to exactly 600 by 600 pixels, which ignores its aspect ratio, and writes
     * it under a "TDD" folder in the app's external files directory. The work runs on the IO
     * dispatcher.
     */
    suspend fun saveToStorage(context: Context?, input: Bitmap?, fileName: String) {
        withContext(Dispatchers.IO) {
            val resizedBitmap = Bitmap.createScaledBitmap(input, 600, 600, false)
            val dir = File("${context?.getExternalFilesDir("")?.absolutePath}/TDD/")
            saveImageToInternalStorage(resizedBitmap, dir, fileName)
        }
    }

    /**
     * Handles a successful upload. It counts the upload down and records the response under its
     * image type, with the local path taken from the upload extras.
     */
    private fun handleUploadResult(docResponse: DocumentDetails, extras: HashMap<String, Any?>?) {
        pendingUploads--
        docResponse.localFilePath = extras?.get("filePath") as? String
        (extras?.get("Type") as? String)?.let {
            docImages[it] = docResponse
        }

        // Outside capture-only mode, every upload goes straight on to classification, and
        // completion is judged by the classification counter instead.
        val isOnlyCapture = uiView.getDetectionParameters()?.onlyCaptureImages == true
        if (!isOnlyCapture) {
            buildUploadRequest(docResponse, extras)
            return
        }
        // With two steps, the second upload brings the counter to 0 and the view receives all the
        // documents, unless an abort has already been sent.
        if (pendingUploads < 1 && !isAbortSent) {
            uiView.hideProgress()
            uiView.dismissDialog()
            uiView.onDocumentsUploaded(docImages)
        }
    }

    /**
     * Replaces the cached steps with those from the view's two-device config, leaving the list
     * empty when there is no config.
     */
    private fun loadTwoDeviceSteps() {
        twoDeviceSteps.clear()
        uiView.getTwoDeviceConfig()?.twoDeviceSteps?.let {
            twoDeviceSteps.addAll(it)
        }
    }

    /**
     * Adds the subscription to the list for its tag, creating the list the first time. Null tasks
     * are stored as well.
     */
    private fun trackRequest(tag: String, task: Disposable?) {
        if (!tasks.containsKey(tag)) {
            tasks[tag] = ArrayList()
        }
        tasks[tag]?.add(task)
    }

    /**
     * Once every classification has returned and no abort has been sent, hides progress and hands
     * the classified images to the view.
     */
    private fun maybeHideProgress() {
        if (pendingClassifications < 1 && !isAbortSent) {
            uiView.hideProgress()
            uiView.onImagesClassified(classifiedImages)
        }
    }

    /**
     * Stores the nested ClassifyImage under its type when present, but always counts the
     * classification down. This means a response without data still counts toward completion.
     */
    private fun handleClassifyResponse(tag: String, response: ClassifyResponse?) {
        val classifiedImage = response?._originalModelResponse?.data?.data
        classifiedImage?.let {
            classifiedImages[tag] = it
        }
        pendingClassifications--
        Logger.info(
            "imageSaved" + classifiedImage?.imageAccepted
                    + " " + classifiedImage?.annotatedImageUrl
        )
        maybeHideProgress()
    }

    /**
     * Builds the classify payload from the upload response plus the type and reference ID from the
     * upload extras, with source, device model, manufacturer and, if known, the form factor as
     * metadata. Nothing is sent once an abort has been sent.
     */
    private fun buildUploadRequest(
        docResponse: DocumentDetails?,
        extras: HashMap<String, Any?>?,
    ) {
        val type = extras?.get("Type") as? String ?: ""
        val referenceID = extras?.get("reference-ID") as? String ?: ""
        val image = hashMapOf<String, Any?>(
            "ProductUniqueID" to (alrelioPref?.getProductUniqueID("") ?: ""),
            "type" to type,
            "reference-ID" to referenceID
        )
        val metaData = hashMapOf<String, Any?>(
            "source" to (alrelioPref?.restClientAppName),
            "DeviceModel" to Build.MODEL,
            "DeviceManufacturer" to Build.MANUFACTURER
        )
        uiView.getDetectionParameters()?.deviceFormFactor?.type?.let {
            metaData["DeviceType"] = it
        }
        image["metadata"] = metaData
        image["image"] = docResponse
        if (isAbortSent) {
            return
        }
        classifyImage(type, image)
    }

    /**
     * Sends the image for classification on the IO scheduler and observes the result on the main
     * thread, so the counters and maps are updated on that thread. The subscription is tracked
     * under the image type.
     */
    private fun classifyImage(type: String, image: HashMap<String, Any?>) {
        val task = repository.classifyImage(image)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableSubscriber<ClassifyResponse>() {
                override fun onNext(response: ClassifyResponse?) {
                    Logger.debug("I'M INSIDE ON NEXT : classifyImage")
                    Logger.debug("I'M INSIDE ON NEXT RESP : $response")
                    Logger.debug("Manual override", uiView.getTwoDeviceConfig()?.manualOverride)
                    // With manual override, any response counts as an accepted image with an empty
                    // annotated URL.
                    if (uiView.getTwoDeviceConfig()?.manualOverride == true) {
                        handleClassifyResponse(
                            type, ClassifyResponse(
                                success = true,
                                _originalModelResponse = OriginalModelResponse(data = Data(
                                    data = ClassifyImage(
                                        imageAccepted = true,
                                        annotatedImageUrl = ""
                                    )
                                )
                                )
                            )
                        )
                        return
                    }
                    if (response?.success == true) {
                        // A successful response without a model response is reported as a classify
                        // failure, which aborts the detection with reason "api_failure".
                        if (response?._originalModelResponse == null) {
                            onFailure("classifyImage", null, null)
                            return
                        }
                    } else if (isAuthError(response)) {
                        onAuthExpired()
                        return
                    }
                    handleClassifyResponse(type, response)
                }

                override fun onComplete() {

                }


                // A socket timeout aborts the detection with reason "api_timeout", even under
                // manual override. Any other error counts as an accepted image under manual
                // override, and otherwise goes to onError with the "classifyImage" tag.
                override fun onError(t: Throwable) {
                    if (t is SocketTimeoutException) {
                        uiView.logEvent(EventName.EVENT_TDD_API_FAILURE, hashMapOf("endpoint" to "classifyImage"))
                        Logger.error("Error while perform classify image : ${t.message}")
                        abort(DETECTION_ABORTED, "api_timeout")
                        return
                    }
                    if (uiView.getTwoDeviceConfig()?.manualOverride == true) {
                        uiView.logEvent(EventName.EVENT_TDD_API_FAILURE, hashMapOf("endpoint" to "classifyImage"))
                        handleClassifyResponse(
                            type, ClassifyResponse(
                                success = true,
                                _originalModelResponse = OriginalModelResponse(data = Data(
                                    data = ClassifyImage(
                                        imageAccepted = true,
                                        annotatedImageUrl = ""
                                    )
                                )
                                )
                            )
                        )
                        return
                    }
                    onError("classifyImage", t, null)
                }


            })
        trackRequest(type, task)
    }

    /**
     * True only when the status code equals either of the two listed codes, ignoring case. It is
     * false for a null response or a null status code.
     */
    fun isAuthError(model: ClassifyResponse?): Boolean {
        return model?.let {
            it.statusCode?.equals("SFY.AU.4000", ignoreCase = true) == true ||
                    it.statusCode?.equals("SFY.DS.4000", ignoreCase = true) == true
        } ?: false
    }

    /**
     * Sends at most one abort to the view per round, since reset is the only method that clears
     * the latch.
     */
    private fun abort(errorCode: Int, message: String?) {
        if (!isAbortSent) {
            isAbortSent = true
            uiView.abortWithCode(errorCode, hashMapOf("tdd_abort_reason" to message))
        }
    }

    private fun generateFileName(type: String): String {
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
        // Name = type + 14-digit timestamp + a random UUID, so names made within the same second
        // stay distinct.
        var fileName = type + sdf.format(Date()) + UUID.randomUUID()
        // The name never ends in ".png" at this point, so ".png" is always added.
        if (!fileName.endsWith(".png")) fileName += ".png"
        return fileName
    }

    /**
     * Logs a confidence success or failure event carrying the device form factor from the given
     * detection parameters.
     */
    private fun logConfidence(
        isSuccess: Boolean,
        deviceData: VelsaRenParameters?,
        prefs: AlrelioPref?
    ) {
        val eventName = if (isSuccess)
            EventName.EVENT_TDD_CONFIDENCE_LOG_SUCCESS
        else
            EventName.EVENT_TDD_CONFIDENCE_LOG_FAILURE

        sendEvent(
            ReadDeviceUtils(), prefs, eventName,
            hashMapOf<String, Any?>(
                "device_form_factor" to deviceData?.deviceFormFactor?.type
            ), deviceData
        )
    }

    /**
     * Returns an empty string when there is no bitmap or name. Otherwise it returns whatever
     * putImage gives for the "Alrelio/CrackD" folder.
     */
    private fun saveBitmap(bitmap: Bitmap?, fta: String?): String? {
        return if (bitmap == null || fta.isNullOrEmpty()) {
            ""
        } else
            alrelioPref?.putImage("Alrelio/CrackD", fta, bitmap)
    }

    /**
     * Records the path under its type, then uploads the file unless the path is empty or an abort
     * has been sent.
     */
    fun uploadImage(referenceID: String, absolutePath: String?, type: String) {
        imageUrls[type] = absolutePath
        if (absolutePath.isNullOrEmpty() || isAbortSent) {
            Logger.error("Invalid file or API failed prior. Stopping image upload")
            return
        }

        var docParam: DocServiceParam? = uiView.getDetectionParameters()?.docServiceParam

        // Without document-service parameters from the view, defaults are built. The sub-category
        // falls back to "DeviceImages" when there is no app name, and the entity comes from
        // entityParams.
        if (docParam == null) {
            // Initialize with default values
            docParam = DocServiceParam(
                fileCategory = "Diagnosis",
                fileSubCategory = alrelioPref?.restClientAppName ?: "DeviceImages",
                type = "TDDImages",
                entityType = entityParams(referenceID, alrelioPref)
                    .getOrDefault("entity-type", ""),
                entityID = entityParams(referenceID, alrelioPref)
                    .getOrDefault("entity-id", "")
            )
        }

        // Fill empty entity params if needed
        if (docParam.entityID.isNullOrEmpty()) {
            // Parameters supplied without an entity ID get their ID and type filled in place from
            // entityParams.
            val entityParams = entityParams(referenceID, alrelioPref)
            docParam.entityID = entityParams.getOrDefault("entity-id", "")
            docParam.entityType = entityParams.getOrDefault("entity-type", "")
        }

        // The stored "sessionID" preference is used as the authorization value, and an empty
        // string is sent when it is missing.
        var signInSessionId = alrelioPref?.getString("sessionID")

        // The map is returned as the extras of the upload callbacks. handleUploadResult and
        // buildUploadRequest read "Type", "filePath" and "reference-ID" from it.
        val task = createUploadRequest(
            callTag = "docServiceUploadImage",
            filePath = absolutePath,
            module = "TDDiagnosisAndroid",
            authorization = signInSessionId ?: "",
            clientRefIdPrefix = "TDDA",
            docServiceParam = docParam,
            mAlrelioRepository = repository,
            schedulerProvider = schedulerProvider,
            apiCallbacks = this,
            map = hashMapOf(
                "Type" to type,
                "filePath" to absolutePath,
                "reference-ID" to referenceID
            )
        )

        trackRequest(type, task)
    }

    /**
     * Chooses the upload entity. If a product unique ID is stored, the entity type is
     * "ProductUniqueID" with that ID; otherwise the type is "sessionID" with referenceID as the
     * ID.
     */
    private fun entityParams(
        referenceID: String,
        alrelioPref: AlrelioPref?
    ): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        if (!alrelioPref?.getProductUniqueID("").isNullOrEmpty()) {
            map["entity-type"] =
                "ProductUniqueID"
            map["entity-id"] = alrelioPref!!.getProductUniqueID("")
        } else {
            map["entity-type"] =
                "sessionID"
            map["entity-id"] = referenceID
        }
        return map
    }

    /**
     * After the base handling, hides progress and gives the session ID to the view as the order
     * ID.
     */
    override fun onSessionLoaded(session: Session) {
        super.onSessionLoaded(session)
        uiView.hideProgress()
        uiView.onOrderIdReceived(session.sessionID)
    }

    override fun onReady() {
        super.onReady()
        uiView.hideProgress()
    }

    /**
     * Codes passed to the view's abort methods: DETECTION_ABORTED for failures,
     * DETECTION_COMPLETED when submitDiagnosis starts, and ABORT_POST_ACTIVATION_DIAGNOSIS when
     * posting results fails.
     */
    companion object {
        private const val DETECTION_ABORTED = 1
        private const val DETECTION_COMPLETED = 4
        private const val ABORT_POST_ACTIVATION_DIAGNOSIS = 405
    }

}
