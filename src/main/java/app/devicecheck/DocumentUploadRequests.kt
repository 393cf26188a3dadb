/*
 * Builds a multipart document upload and hands it to ApiCaller. createUploadRequest wraps the file
 * at filePath as the form part "file", turns each set DocServiceParam field into a text/plain body
 * and adds a generated client reference id. Everything goes to the repository's uploadDocument,
 * whose result ApiCaller.executeWithMap runs with the scheduler provider, reporting to
 * apiCallbacks under callTag with map. Its Disposable, possibly null, is returned.
 */
package app.devicecheck

import analytics.ApiCaller
import analytics.ApiClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.ServifyRepository
import io.reactivex.rxjava3.disposables.Disposable
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.util.AuthorizationUtils
import alrelio.consumer.mirrortestsdk.velsaren.models.DocServiceParam
import alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks
import java.io.File
import java.net.URI
import java.util.HashMap

fun createUploadRequest(
        callTag: String,
        filePath: String,
        module: String,
        authorization: String,
        clientRefIdPrefix: String,
        docServiceParam: DocServiceParam,
        mAlrelioRepository: ServifyRepository,
        schedulerProvider: SchedulerProvider,
        apiCallbacks: ApiCallbacks,
        map: HashMap<String, Any?>?
) : Disposable? {
    val file = File(filePath)
    // OkHttp reads the file only when the body is written, so the file is opened during the
    // upload, not here.
    val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaType())
    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
    // URI.resolve keeps a base path ending in a slash, e.g. base path /api/ gives
    // /api/internal/document/upload, but replaces its last segment otherwise, e.g. /api gives
    // /internal/document/upload.
    val url: String = URI.create(ApiClient.baseUrl).resolve("internal/document/upload").toString()
    // Fields left null in DocServiceParam stay null and are passed to uploadDocument as null.
    val docType = docServiceParam.docType?.let { createTextBody(it) }
    val clientName = docServiceParam.clientName?.let { createTextBody(it) }
    val clientType = docServiceParam.clientType?.let { createTextBody(it) }
    // The prefix is joined with a hyphen to a random hex string, e.g. prefix "crack" gives
    // "crack-" followed by the hex.
    val clientRefID = createTextBody(
            clientRefIdPrefix + "-" + AuthorizationUtils.getRandomHexString(16)
    )
    val entityType = docServiceParam.entityType?.let { createTextBody(it) }
    val entityID = docServiceParam.entityID?.let { createTextBody(it) }
    return ApiCaller.executeWithMap(callTag, mAlrelioRepository.uploadDocument(
            authorization,
            module,
            url,
            body,
            docType,
            entityType,
            entityID,
            clientName,
            clientType,
            clientRefID),
            schedulerProvider,
            apiCallbacks,
            map
    )
}

private fun createTextBody(name: String): RequestBody {
    return name.toRequestBody("text/plain".toMediaType())
}
