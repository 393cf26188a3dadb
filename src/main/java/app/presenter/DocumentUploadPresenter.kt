/*
 * Sends documents to the document service and reports each outcome to the caller's
 * AppConfigCallback. The presenter is itself an AppConfigCallback and is passed to
 * AlrelioApi.request, so outcomes come back through its overrides. Each one dismisses the loading
 * dialog, shows a toast on error or failure, and then forwards to the wrapped callbacks.
 * uploadImage and uploadFile post one multipart form that carries the file. uploadAttachment works
 * in two steps: it posts metadata to get an upload URL, then sends the file through getUploadTask.
 * Every public upload starts by showing the dialog, so every path has to end in
 * dismissLoadingDialog.
 */
package app.presenter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.Toast
import api.OnlineCheckingConsumerApi
import api2.AppConfigCallback
import app.common.AppConfigHelper
import app.common.AlrelioApi
import app.map.BaseBindingActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import oneplus.consumer.android.R
import logging.Logger
import alrelio.android.consumer.data.models.AttachFile
import alrelio.android.consumer.data.models.DocumentUpload
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.AuthorizationUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class DocumentUploadPresenter(
    context: BaseBindingActivity<*>,
    apiCallbacks: AppConfigCallback
) : AppConfigCallback {

    /**
     * Supplies the dialog, toasts and strings, plus baseActivityComponent, which provides
     * remoteDataSource and schedulerProvider for each request.
     */
    private val view: BaseBindingActivity<*> = context
    /**
     * Each request's clientRefId is this prefix followed by whatever
     * AuthorizationUtils.getRandomHexString(12) returns, so every upload gets a new reference.
     */
    private val clientRefPrefix = "CON-"
    /**
     * The caller's listener, which receives every success, error, failure, session expiry and
     * subscriber cleanup that reaches this presenter.
     */
    private val callbacks: AppConfigCallback = apiCallbacks

    override fun onSuccess(
        tag: String?,
        response: AlrelioResponse<*>?,
        callbackModel: HashMap<String, Any>?
    ) {
        // The dialog is dismissed before forwarding, so the caller's handler runs with the screen
        // already unblocked.
        view.dismissLoadingDialog()
        callbacks.onSuccess(tag, response, callbackModel)
    }

    override fun onError(
        tag: String?,
        error: Throwable?,
        callbackModel: HashMap<String, Any>?
    ) {
        view.dismissLoadingDialog()
        // Errors get the generic toast whatever the tag, unlike onFailure.
        view.alrelioToast(view.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true)
        callbacks.onError(tag, error, callbackModel)
    }

    override fun onFailure(
        tag: String?,
        response: AlrelioResponse<*>?,
        callbackModel: HashMap<String, Any>?
    ) {
        view.dismissLoadingDialog()
        // The caller is notified before the toast. The "uploadDocsGeneric" tag (uploadImage,
        // uploadFile) gets the upload-failed text, and any other tag, including "uploadLargeDoc",
        // gets the generic text.
        callbacks.onFailure(tag, response, callbackModel)
        if (tag == "uploadDocsGeneric") {
            view.alrelioToast(view.getString(R.string.file_upload_failed), Toast.LENGTH_SHORT, true)
        } else {
            view.alrelioToast(view.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true)
        }
    }

    /**
     * Dismisses the dialog and logs the message at debug level; a throwable with a null message is
     * only dismissed, not logged.
     */
    private fun logError(e: Throwable) {
        view.dismissLoadingDialog()
        e.message?.let { Logger.debug(it) }
    }

    /**
     * Runs the upload on an io thread and delivers the result on the main thread to
     * UploadObserver. That observer runs the runnable on completion or reports through onError
     * under "uploadLargeDoc".
     */
    @SuppressLint("CheckResult")
    private fun uploadToS3(
        uploadPath: String,
        filePath: String,
        mimeType: String,
        consumerApi: OnlineCheckingConsumerApi,
        runnable: Runnable
    ) {
        val file = File(filePath)
        // The body streams the file from disk with the given MIME type; toMediaTypeOrNull yields
        // null for a string that cannot be parsed.
        val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
        Logger.info(" FilePath S3 Upload $uploadPath")
        consumerApi.getUploadTask(
            uploadPath,
            requestFile
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UploadObserver(runnable, this))
    }

    /**
     * A null bitmap dismisses the just-shown dialog and returns without calling any callback, so
     * the caller gets no outcome.
     */
    fun uploadImage(bitmap: Bitmap?, alrelioPref: AlrelioPref, entityType: String, entityId: Int, documentType: String, clientName: String) {
        view.showLoadingDialog(view.getString(R.string.processing), false)
        if (bitmap == null) {
            view.dismissLoadingDialog()
            return
        }
        // The name is a 14-digit yyyyMMddHHmmss stamp followed by the value from Random.nextInt(0, 100) and
        // ".png". Images saved in the same second are told apart only by that value.
        alrelioPref.putImage(
            "Alrelio",
            "${
            SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(
                Date()
            )
            }${Random.nextInt(0, 100)}.png",
            bitmap
        )
        // Reads back the path that putImage recorded, so it must come after the save. The same
        // path is used as the form part's filename.
        val file = File(alrelioPref.savedImagePath)
        // Text fields go first and the file goes last; entityId is sent as decimal text, for
        // example 42 becomes "42".
        val y_ = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("entity-type", entityType)
            .addFormDataPart("entity-id", "$entityId")
            .addFormDataPart("docType", documentType)
            .addFormDataPart("clientName", clientName)
            .addFormDataPart("clientRefId", "$clientRefPrefix${AuthorizationUtils.getRandomHexString(12)}")
            .addFormDataPart("file", alrelioPref.getSavedImagePath(), file.asRequestBody("image/*".toMediaTypeOrNull()))
            .build()
        // The "uploadDocsGeneric" tag is what makes onFailure choose the upload-failed toast.
        AlrelioApi.request(
            "uploadDocsGeneric",
            view.baseActivityComponent.remoteDataSource.uploadDocument(
                "consumerAndroid",
                AppConfigHelper.getDocServiceUrl(),
                y_
            ),
            view.baseActivityComponent.schedulerProvider,
            this
        )
    }

    fun uploadFile(filePath: String, entityType: String, entityId: Int, documentType: String, clientName: String) {
        view.showLoadingDialog(view.getString(R.string.processing), false)

        val file = File(filePath)
        val y_: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("entity-type", "$entityType")
            .addFormDataPart("entity-id", "$entityId")
            .addFormDataPart("docType", "$documentType")
            .addFormDataPart("clientName", "$clientName")
            .addFormDataPart("clientRefId", clientRefPrefix+ AuthorizationUtils.getRandomHexString(12))
            .addFormDataPart("file", filePath, file.asRequestBody("image/*".toMediaTypeOrNull()))
            .build()
        AlrelioApi.request(
            "uploadDocsGeneric",
            view.baseActivityComponent.remoteDataSource.uploadDocument(
                "consumerAndroid",
                AppConfigHelper.getDocServiceUrl(),
                y_
            ), view.baseActivityComponent.schedulerProvider, this
        )
    }

    /**
     * Requests an upload URL for the attachment, then uploads the local file to it.
     */
    fun uploadAttachment(attachFile: AttachFile,
                         entityType: String,
                         entityId: Int,
                         documentType: String,
                         clientName: String) {
        view.showLoadingDialog(view.getString(R.string.processing), false)
        // The size sent in the form and the size logged at completion are both read from this
        // File.
        val localFile = File(attachFile.localFilePath)
        // Metadata only, with no file bytes; for example a 2048-byte file is described with
        // sizeInBytes "2048".
        val y_: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("entity-type", "$entityType")
            .addFormDataPart("entity-id", "$entityId")
            .addFormDataPart("docType", "$documentType")
            .addFormDataPart("clientName", "$clientName")
            .addFormDataPart("clientRefId", clientRefPrefix+AuthorizationUtils.getRandomHexString(12))
            .addFormDataPart("fileName", attachFile.fileName)
            .addFormDataPart("sizeInBytes", localFile.length().toString())
            .addFormDataPart("mimeType", attachFile.getType())
            .build()

        // An anonymous callback replaces the presenter here, so the caller hears about success
        // only after the second step, the file upload, has finished.
        AlrelioApi.request("uploadLargeDoc",
            view.baseActivityComponent.remoteDataSource
                .getS3PathForUpload(
                    AppConfigHelper.getDocServiceUrl(),
                    "consumerAndroid"
                    , y_
                ),
            view.baseActivityComponent.schedulerProvider, object : AlrelioApi.ApiCallback() {
                // Runs from the UploadObserver runnable on the main thread. It forwards the first
                // request's tag, response and callbackModel, so the caller receives the URL
                // response rather than an upload result.
                private fun onUploadComplete(
                    file: File,
                    presenter: DocumentUploadPresenter,
                    tag: String?,
                    response: AlrelioResponse<*>?,
                    callbackModel: HashMap<String, Any>?
                ) {
                    Logger.info("File Size: " + file.length())
                    presenter.view.dismissLoadingDialog()
                    presenter.callbacks.onSuccess(tag, response, callbackModel)
                }

                // logError dismisses the dialog, and the presenter's onError dismisses it again,
                // shows the generic toast and forwards.
                override fun onError(tag: String?, error: Throwable, callbackModel: HashMap<String, Any>?) {
                    logError(error)
                    view.dismissLoadingDialog()
                    this@DocumentUploadPresenter.onError(tag, error, callbackModel)
                }

                // The tag is "uploadLargeDoc" here, so the presenter's onFailure shows the generic
                // toast.
                override fun onFailure(
                    tag: String?,
                    response: AlrelioResponse<*>?,
                    callbackModel: HashMap<String, Any>?
                ) {
                    view.dismissLoadingDialog()
                    this@DocumentUploadPresenter.onFailure(tag, response, callbackModel)
                }

                override fun onSuccess(
                    tag: String?,
                    response: AlrelioResponse<*>?,
                    callbackModel: HashMap<String, Any>?
                ) {
                    // A null response, or a response with no URL, falls through to the presenter's
                    // onFailure at the end.
                    if (response != null) {
                        // This assumes the data is a DocumentUpload. Any other type throws
                        // ClassCastException; no data counts as no URL.
                        val uploadPath = (response.data as DocumentUpload?)?.url
                        if (uploadPath != null) {
                            // The dialog stays up during the file upload. The cast throws
                            // ClassCastException if remoteDataSource does not implement
                            // OnlineCheckingConsumerApi.
                            uploadToS3(uploadPath, attachFile.localFilePath, attachFile.type,
                                    this@DocumentUploadPresenter.view.getBaseActivityComponent()
                                            .remoteDataSource as OnlineCheckingConsumerApi,
                                    Runnable {
                                        onUploadComplete(
                                                localFile,
                                                this@DocumentUploadPresenter,
                                                tag,
                                                response,
                                                callbackModel
                                        )
                                    }
                            )
                            // Returning here keeps the successful path from also reporting failure
                            // below.
                            return
                        }
                    }
                    this@DocumentUploadPresenter.onFailure(tag, response, callbackModel)
                }
            }
        )
    }

    /**
     * Runs the given callback once the file upload completes; reports upload errors to the presenter.
     */
    class UploadObserver(
        private val runnable: Runnable,
        private val presenter: DocumentUploadPresenter
    ) : DisposableCompletableObserver() {
        /**
         * Upload errors are logged, then reach the caller through the presenter's onError under
         * the attachment's tag.
         */
        override fun onError(e: Throwable) {
            presenter.logError(e)
            presenter.onError("uploadLargeDoc", e, null)
        }

        /**
         * Called on the main thread because uploadToS3 observes on AndroidSchedulers.mainThread().
         */
        override fun onComplete() {
            Logger.tag("FILE").log("FILE ATTACHED")
            runnable.run()
        }
    }

    /**
     * Only forwarded; the dialog is left as it is.
     */
    override fun deleteSubscriberOnComplete(tag: String?, subscriber: Disposable?) {
        callbacks.deleteSubscriberOnComplete(tag,subscriber)
    }

    /**
     * Dismisses the dialog and forwards without a toast.
     */
    override fun onSessionExpired() {
        view.dismissLoadingDialog()
        callbacks.onSessionExpired()
    }

}
