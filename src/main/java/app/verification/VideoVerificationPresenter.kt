/*
 * Uploads a video verification attachment in two stages. uploadFile marks the AttachFile as
 * uploading and sends it through DocumentUploadPresenter. When that call succeeds, the returned
 * DocumentUpload goes to uploadDocument, which posts its UUID to the document service. The file's
 * uploading flag is the shared state: it is set true at the start and cleared in each error,
 * failure and final success callback of both stages. Only the second stage hides the view's
 * progress and reports the remote URL back to it.
 */
package app.verification

import android.content.Context
import api.DataManager
import app.common.AppConfigHelper
import app.common.AlrelioApi
import app.map.BaseBindingActivity
import app.presenter.DocumentUploadPresenter
import com.bumptech.glide.RequestManager
import analytics.AnalyticsHelper
import logging.Logger
import alrelio.android.consumer.data.models.AttachFile
import alrelio.android.consumer.data.models.DocumentUpload
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import java.io.File

@BaseSdkActivityScope
class VideoVerificationPresenter(alrelioRepository: DataManager,
                                 schedulerProvider: SchedulerProvider,
                                 baseView: BaseView, @BaseSdkApplicationContext  context: Context,
                                 analyticsHelper: AnalyticsHelper,
                                 private val alrelioPref: AlrelioPref,
                                 private val glide: RequestManager) : BaseAttachPresenter(alrelioRepository,
        schedulerProvider, baseView, context, analyticsHelper) {
  /**
   * The cast throws ClassCastException during construction when baseView does not implement
   * VideoVerificationView, so this value is never null.
   */
  val view : VideoVerificationView? = baseView as VideoVerificationView

  /**
   * Upload responses arrive through the ApiCallback objects created below, not through these
   * overrides.
   */
  override fun onSuccess(callTag: String?, data: AlrelioResponse<*>?, bundle: HashMap<String, Any>?) {
    // empty Implementation
  }

  override fun onFailure(callTag: String?, data: AlrelioResponse<*>?, bundle: HashMap<String, Any>?) {
    // empty Implementation
  }

  /**
   * Second stage: posts the UUID, wrapped in a one-element list, to the doc service URL under the
   * uploadDocsGeneric tag.
   */
  private fun uploadDocument(upload: DocumentUpload, file: AttachFile) {
    val params = HashMap<String, Any>()
    params.put("UUID", listOf(upload.getDocuuid()))
    AlrelioApi.request("uploadDocsGeneric",
            dataManager.postModuleAction(AppConfigHelper.getDocServiceUrl(), "consumerAndroid", params),
            schedulerProvider,
            object : AlrelioApi.ApiCallback() {
              // Error and failure clear the flag and hide progress before the base callback runs.
              override fun onError(callTag: String?, t: Throwable?, bundle: HashMap<String, Any>?) {
                file.uploading = false
                view?.hideProgress()
                super.onError(callTag, t, bundle)
              }

              override fun onFailure(callTag: String?, data: AlrelioResponse<*>?, bundle: HashMap<String, Any>?) {
                file.uploading = false
                view?.hideProgress()
                super.onFailure(callTag, data, bundle)
              }

              override fun onSuccess(callTag: String?, data: AlrelioResponse<*>?, bundle: HashMap<String, Any>?) {
                // The AttachFile now points at the server copy, with its path taken from uploadURL
                // and its name from docuuid.
                file.filePath = upload.uploadURL
                file.fileName = upload.docuuid
                Logger.log("DOC image path:" + upload.uploadURL)
                Logger.log("DOC image path:" + upload.url)
                // The local file is removed only when the view asks for it and a local path is
                // set; a file that is already missing is skipped.
                if (view?.shouldDeleteLocalFile(file) == true && file.localFilePath != null) {
                  val f = File(file.localFilePath)
                  if (f.exists()) {
                    f.delete()
                  }
                }
                // The flag is cleared before onUploadSuccess, so the view reads the file as
                // finished.
                file.uploading = false
                view?.hideProgress()
                view?.onUploadSuccess(file, upload.uploadURL)
              }

            })
  }

  fun uploadFile(file: AttachFile?) {
    val path = file?.localFilePath
    // A null file, or a null or empty local path, skips the upload and no callback is invoked.
    if (file != null && path != null && path.length > 0) {
      file.uploading = (true)
      // The view must also be a BaseBindingActivity, or this throws ClassCastException.
      val activity = view as BaseBindingActivity<*>
      // First stage, tagged with the consumer ID and the document types; its error and failure
      // callbacks only reset the flag.
      DocumentUploadPresenter(activity, object : AlrelioApi.ApiCallback() {
        override fun onError(callTag: String?, t: Throwable?, bundle: HashMap<String, Any>?) {
          super.onError(callTag, t, bundle)
          file.uploading = (false)
        }

        override fun onFailure(callTag: String?, data: AlrelioResponse<*>?, bundle: HashMap<String, Any>?) {
          super.onFailure(callTag, data, bundle)
          file.uploading = (false)
        }

        override fun onSuccess(callTag: String, data: AlrelioResponse<*>, bundle: HashMap<String, Any>?) {
          val upload = data.data as DocumentUpload
          uploadDocument(upload, file)
        }
      }).uploadAttachment(
              file,
              "ConsumerID", alrelioPref.getConsumerID(),
              "ConsumerServiceRequestDocument",
              "VideoVerification")
      Logger.log("Media type: " + file.type)
    }
  }
}
