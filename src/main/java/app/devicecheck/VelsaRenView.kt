/*
 * Defines what a crack-check screen must provide to its presenter. The screen shows status text,
 * popups, issue lists and warnings, handles results and navigation between steps, and supplies
 * request headers, detection parameters, device characteristics and crack configuration.
 * Submitting a crack image passes its capture details together with an onComplete Runnable.
 * Because it extends BaseView, any implementation is a BaseView too.
 */
package app.devicecheck

import analytics.EventName
import alrelio.base.sdk.base.contract.BaseView
import alrelio.consumer.mirrortestsdk.velsaren.models.CrackDConfig
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceCharacteristics
import alrelio.consumer.mirrortestsdk.velsaren.models.ScreenDIssue
import java.util.ArrayList
import java.util.HashMap

interface VelsaRenView : BaseView {

    fun updateStatus(message: String?, isSuccess: Boolean?, statusName: String?)

    fun showPopup(isSuccess: Boolean, message: String?, statusId: String?)

    fun handleResult(crackPassed: EventName?, params: HashMap<String, Any?>?)
    fun showErrorMessage(errorMessage: String?)

    fun navigateToPage(path: String)

    /**
     * Returns a nullable map, so a caller has to handle a screen that supplies no headers.
     */
    fun getRequestHeaders(): HashMap<String, String>?

    fun getDetectionParameters() : VelsaRenParameters?

    fun getDeviceCharacteristics() : DeviceCharacteristics?

    fun getCrackConfig() : CrackDConfig?

    fun goToStep(subStep: Int)
    fun navigateNext()

    fun submitCrackImage(
            actualType: Int,
            eventName: String,
            imageFile: String,
            isCracked: String,
            mobileNumber: String,
            retryCount: Int,
            captureLink: String,
            onComplete: Runnable)

    fun isDeviceSupported(): Boolean
    fun showIssueList(title: String?, issueDetails: ArrayList<ScreenDIssue>?)
    fun showWarningToast(message: String?)

    fun dismissDialog()
}
