/*
 * Contract that a VelsaRen screen implements on top of BaseView. It submits a result together with
 * a Runnable callback, supplies its parameters and attribute map, and shows terms, screen-issue
 * lists, errors and plain messages.
 */
package app.velsaren

import alrelio.base.sdk.base.contract.BaseView
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import alrelio.consumer.mirrortestsdk.velsaren.models.ScreenDIssue

interface VelsaRenView : BaseView {
    fun submitVelsaRen(requestId: Int, status: String, invoiceNo: String, deviceSerial: String, consumerId: String, consumerServiceRequestId: Int, errorCode: String, callback: Runnable)
    /**
     * May return null, so callers must handle missing parameters.
     */
    fun getVelsaRenParameters(): VelsaRenParameters?
    fun showTermsMessage(isConfirmed: Boolean, message: String)
    fun showScreenIssues(message: String, screenDIssueList: ArrayList<ScreenDIssue>)
    fun showErrorMessage(message: String)
    fun showMessage(message: String)
    fun getAttributes(): HashMap<String?, String?>
}
