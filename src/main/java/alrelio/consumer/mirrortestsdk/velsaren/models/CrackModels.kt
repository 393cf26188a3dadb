/*
 * Mutable data holders for the mirror test's configuration, device, classification, storage and
 * result replies. Every property is nullable and defaults to null, so each class can be built
 * empty and filled in field by field, and any field a reply lacks stays null. The classification
 * verdict sits three levels down, from ClassifyResponse through OriginalModelResponse and Data to
 * ClassifyImage, so each step must be read with a null check. DiagnosisResultData and
 * FinalAssessmentResponse implement Serializable, which lets them travel to the result screen as
 * Intent extras.
 */
package alrelio.consumer.mirrortestsdk.velsaren.models

/**
 * The crack (mirror) test's settings: its instructions and how many attempts it allows. A default
 * config (no instructions from the backend) still runs the test.
 */
data class CrackDConfig(
    var instructions: ArrayList<String>? = null,
    var videoURL: String? = null,
    var maxRetryCount: Int? = null,
    var supportedBrands: ArrayList<String>? = null
)

/** The screen of the device the test runs on (analytics getDeviceInfo). */
data class DeviceCharacteristics(
    var brand: String? = null,
    var model: String? = null,
    var screenSize: Double? = null,
    var screenWidth: Int? = null,
    var screenHeight: Int? = null,
    var isSupported: Boolean? = null
)

data class ScreenDIssue(var issueHeader: String? = null, var imageUrl: String? = null, var issueDetails: ArrayList<String>? = null)

data class VelsaRenResponse(var isCracked: Boolean? = null, var referenceId: String? = null, var message: String? = null)

data class DataStoreResponse(var id: String? = null)

/**
 * TwoDeviceResultActivity reads this back from an Intent extra and reports its diagnosisUUID as
 * the completion's id. A null object or a null UUID is reported as null.
 */
data class DiagnosisResultData(
    var diagnosisUUID: String? = null,
    var issuePlan: Boolean? = null,
    var soldPlanUnderReview: Boolean? = null,
    var lastDateOfActivation: String? = null,
    var noOfAttemptsRemaining: Int? = null
) : java.io.Serializable

/**
 * The images map is a HashMap, a Serializable collection, so the whole object can go into an
 * Intent. The result screen shows grade and description and falls back to defaults when they are
 * null.
 */
data class FinalAssessmentResponse(
    var grade: String? = null,
    var description: String? = null,
    var images: HashMap<String, String>? = null,
    var isValid: Boolean? = null
) : java.io.Serializable

data class ImageAnalysisJourneyDetails(
    var attempts: Int? = null,
    var maxAttempts: Int? = null,
    var imei: String? = null,
    var allowRetry: Boolean? = null,
    var retryDisallowTitle: String? = null,
    var retryDisallowReason: String? = null
)

/** A document the document service stored; localFilePath is the device's copy. */
data class DocumentDetails(
    var documentID: String? = null,
    var filePath: String? = null,
    var fileUrl: String? = null,
    var localFilePath: String? = null
)

data class DocServiceParam(
    var fileCategory: String? = null,
    var fileSubCategory: String? = null,
    var type: String? = null,
    var entityType: String? = null,
    var entityID: String? = null,
    var docType: String? = null,
    var clientName: String? = null,
    var clientType: String? = null
)

data class ClassifyImage(
    var imageAccepted: Boolean? = null,
    var annotatedImageUrl: String? = null,
    var showWarningNotification: HashMap<String, String>? = null
)

data class Data(var data: ClassifyImage? = null)

data class OriginalModelResponse(var data: Data? = null)

/**
 * Read the verdict as _originalModelResponse?.data?.data?.imageAccepted. A null at any level
 * leaves the verdict unknown.
 */
data class ClassifyResponse(
    var success: Boolean? = null,
    var statusCode: String? = null,
    var _originalModelResponse: OriginalModelResponse? = null
)

/** Confidence of the phone detector over one step. */
data class AnalyzerTrace(
    var name: String? = null,
    var averageConfidence: Float? = null,
    var confidences: ArrayList<Float>? = null,
    var maxConfidence: Float? = null,
    var minConfidence: Float? = null,
    var stepStartTime: Long? = null,
    var stepEndTime: Long? = null,
    var duration: Long? = null
)
