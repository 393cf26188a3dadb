/*
 * Submits the replacement option chosen for a service request and reports the outcome to the
 * choose-replacement fragment. submitReplacementOption shows progress, builds a request map and
 * sends it through AlrelioApi under the name "store_replacement_option". All three callbacks act
 * only on that name and ignore others. A success response with isSuccess set finishes the fragment
 * with a result; every other outcome hides progress and shows a toast.
 */
package app.replacement

import analytics.AnalyticsHelper
import android.content.Context
import app.common.AlrelioApi
import java.util.HashMap
import oneplus.consumer.android.R
import alrelio.android.consumer.data.models.ReplacementOptionResponse
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import api.DataManager

@BaseSdkActivityScope
class ReplacementOptionPresenter(mAlrelioRepository: DataManager, schedulerProvider: SchedulerProvider, private val newBaseView: BaseView,
                                @BaseSdkApplicationContext context: Context,
                                analyticsHelper: AnalyticsHelper, private val alrelioPref: AlrelioPref ): AlrelioBasePresenter(mAlrelioRepository, schedulerProvider, newBaseView, context, analyticsHelper){
    /**
     * The view must be a ChooseReplacementOptionFragment; the plain cast throws for any other
     * BaseView.
     */
    private val replacementView: ChooseReplacementOptionFragment? = newBaseView as ChooseReplacementOptionFragment

    fun submitReplacementOption(crsid: Int?, replacementOptionResponse: ReplacementOptionResponse, planCoverageId: Int){
        replacementView?.showProgress()
        val params = HashMap<String, Any>()
        // A null request ID or a null option is sent as an empty string, and the status is always
        // "Pending for replacement".
        params["ConsumerServiceRequestID"] = crsid ?: ""
        params["Status"] = "Pending for replacement"
        params["SelectedReplacementOption"] = replacementOptionResponse.option ?: ""
        params["PlanCoverageID"] = planCoverageId
        // The composite disposable is passed into the request here instead of being added by this
        // presenter, and the same map is passed again as the callback params.
        AlrelioApi.request("store_replacement_option", dataManager.fulfillReplacement(params),
                schedulerProvider, this, params, compositeDisposable)
    }

    /**
     * The base handler runs for every API name; only the replacement call also updates the view.
     */
    override fun onError(apiName: String?, throwable: Throwable?, params: HashMap<String, Any>?) {
        super.onError(apiName, throwable, params)
        when(apiName){
            "store_replacement_option" -> {
                replacementView?.hideProgress()
                replacementView?.showToastMessage(context?.getString(R.string.something_went_wrong), true)
            }
        }
    }

    /**
     * Does not call the base handler, and for the replacement call shows the server's message.
     */
    override fun onFailure(apiName: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        when(apiName){
            "store_replacement_option" -> {
                replacementView?.hideProgress()
                replacementView?.showToastMessage(response?.message, true)
            }
        }
    }

    override fun onSuccess(apiName: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        when(apiName){
            "store_replacement_option" -> {
                replacementView?.hideProgress()
                // A delivered response can still report failure; then its message is shown and the
                // fragment stays open.
                if (response != null && response.isSuccess)
                    replacementView?.finishWithResult()
                else
                    replacementView?.showToastMessage(response?.message, true)
            }
        }
    }
}
