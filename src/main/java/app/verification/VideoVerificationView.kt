/*
 * Callbacks the upload presenter needs from its screen, including whether to delete local copies.
 */
package app.verification

import alrelio.android.consumer.data.models.AttachFile
import alrelio.base.sdk.base.contract.BaseView

interface VideoVerificationView : BaseView {

  fun onUploadSuccess(file: AttachFile, url: String)
  fun shouldDeleteLocalFile(file: AttachFile?): Boolean
}
