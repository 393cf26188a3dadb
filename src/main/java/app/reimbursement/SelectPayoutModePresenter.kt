/*
 * Presenter that fetches the payout modes offered for a service type and passes them to the
 * select-payout fragment. loadPaymentStatus shows progress and sends a getPaymentStatus request.
 * onSuccess hands the list on or toasts the server message, while onFailure and onError hide
 * progress and show a toast.
 */
package app.reimbursement

import android.content.Context
import app.common.AlrelioApi
import oneplus.consumer.android.R
import api.DataManager
import analytics.AnalyticsHelper
import alrelio.android.consumer.service.models.claimFulfilment.PayoutModes
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref

@BaseSdkActivityScope
internal class SelectPayoutModePresenter(
    mAlrelioRepository: DataManager,
    schedulerProvider: SchedulerProvider,
    newBaseView: BaseView,
    @BaseSdkApplicationContext context: Context,
    analyticsHelper: AnalyticsHelper,
    private val alrelioPref: AlrelioPref
) : BaseSelectPayoutPresenter(mAlrelioRepository, schedulerProvider, newBaseView, context, analyticsHelper) {

    private val payoutModeView: SelectPayoutModeFragment
    private val baseView: BaseView

    init {
        // Unlike the details presenter, this view is held as non-null, and construction throws
        // ClassCastException unless it is a SelectPayoutModeFragment.
        this.payoutModeView = newBaseView as SelectPayoutModeFragment
        this.baseView = newBaseView
    }

    fun loadPaymentStatus(serviceTypeId: Int) {
        payoutModeView.showProgress()

        val params = HashMap<String, Any>()
        params["ServiceTypeID"] = serviceTypeId
        // The getPaymentStatus tag must match the check in onSuccess.
        AlrelioApi.request("getPaymentStatus", dataManager.getPayoutModes(params), schedulerProvider, this)
    }

    override fun onError(what: String?, throwable: Throwable?, extra: HashMap<String, Any>?) {
        super.onError(what, throwable, extra)
        payoutModeView.hideProgress()
        payoutModeView.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    override fun onFailure(what: String?, response: AlrelioResponse<*>?, extra: HashMap<String, Any>?) {
        payoutModeView.hideProgress()

        val message: String? = if (response != null) response.msg else null
        payoutModeView.showToastMessage(message, true)
    }

    /**
     * Only the getPaymentStatus tag is handled, and progress is hidden inside that branch, so a
     * success under any other tag leaves the progress showing.
     */
    override fun onSuccess(what: String?, response: AlrelioResponse<*>?, extra: HashMap<String, Any>?) {
        if (what == "getPaymentStatus") {
            payoutModeView.hideProgress()
            if (response != null && response.data != null) {
                // A non-null payload must be an ArrayList; the cast does not check the PayoutModes
                // element type.
                payoutModeView.showPayoutModes(response.data as ArrayList<PayoutModes>)
            } else {
                val message = if (response != null) {
                    response.msg
                } else {
                    null
                }
                payoutModeView.showToastMessage(message, true)
            }
        }
    }
}
