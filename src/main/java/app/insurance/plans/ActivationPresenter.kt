/*
 * Submits an activation code together with the default device's details to fetch eligible plans,
 * then shows the result on the EligiblePlansView. submitActivationCode shows progress, builds the
 * parameters, adds the code and starts a request named "fethEligiblePlans", which the callbacks
 * match on. onSuccess and onFailure hide progress and log an analytics event marking the code
 * correct or incorrect. onError hides progress and shows a generic toast.
 */
package app.insurance.plans

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import api.DataManager
import app.common.AppConfigHelper
import app.common.AlrelioApi
import oneplus.consumer.android.R
import analytics.AnalyticsHelper
import java.util.ArrayList
import alrelio.android.consumer.android.AlrelioApp
import alrelio.android.consumer.insurance.models.PlanGroup
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.ReadDeviceUtils

@BaseSdkActivityScope
class ActivationPresenter(alrelioRepository: DataManager,
                          schedulerProvider: SchedulerProvider,
                          baseView: BaseView,
                          @BaseSdkApplicationContext context: Context,
                          alrelioPref: AlrelioPref,
                          analyticsManager: AnalyticsHelper
) : BasePlansPresenter(alrelioRepository, schedulerProvider, baseView, context, analyticsManager) {

    /**
     * The cast throws at construction if the injected view is not an EligiblePlansView.
     */
    private val view: EligiblePlansView = baseView as EligiblePlansView

    private val alrelioPref: AlrelioPref = alrelioPref

    /**
     * ConsumerID and CountryID are always added, even when null; product fields are added only
     * when a default device product exists.
     */
    private fun buildRequestParams(deviceUtils: ReadDeviceUtils): HashMap<String, Any?> {
        val quanoLio = AlrelioApp.getDefaultDeviceProduct()
        val params = HashMap<String, Any?>()
        params["ConsumerID"] = alrelioPref.consumerID
        params["CountryID"] = AppConfigHelper.getCountryId()
        if (quanoLio != null) {
            params["ProductID"] = quanoLio.productID
            params["QuanoLioID"] = quanoLio.quanoLioID
            // Computed once and sent both as StorageCapacity and as the ExtraFilter value typed
            // StorageCapacity.
            val storage = quanoLio.getStorageCapacity(deviceUtils)
            params["StorageCapacity"] = storage
            params["RAM"] = deviceUtils.ram
            params["SKU"] = quanoLio.finishedGoodID
            // DateOfPurchase is omitted when null or empty.
            if (!TextUtils.isEmpty(quanoLio.dateOfPurchase))
                params["DateOfPurchase"] = quanoLio.dateOfPurchase
            params["AllowPlanRegistration"] = true
            val extraFilterMap = HashMap<String, Any>()
            extraFilterMap["Type"] = "StorageCapacity"
            extraFilterMap["Value"] = storage
            params["ExtraFilter"] = extraFilterMap
            params["PurchaseCountry"] = quanoLio.purchaseCountry
            params["ProductUniqueID"] = deviceUtils.imeiNumber
            params["DownloadedDeviceUniqueKey"] = deviceUtils.getDeviceSerial(alrelioPref)
            params["AlternateUniqueKey"] = deviceUtils.alternateIMEI
        }
        return params
    }

    private fun sendActivationEvent(response: String) {

        val quanoLio = AlrelioApp.getDefaultDeviceProduct()
        val eventProperties: Bundle?
        eventProperties = Bundle()

        // Without a default product, only activation_code is logged.
        if(quanoLio!=null){
            eventProperties?.putLong("product_id", quanoLio.productID.toLong())
            eventProperties?.putInt("brand", quanoLio.brandId)
        }
        eventProperties?.putString("activation_code", response)

        analyticsHelper.logEvent(eventProperties, "activation_code_entered")
    }

    fun submitActivationCode(readDeviceUtils: ReadDeviceUtils, code: String) {
        view.showProgress()
        val params = buildRequestParams(readDeviceUtils)
        // buildRequestParams always puts at least two keys, so this check always passes and the
        // request is always sent.
        if (!params.isEmpty()) {
            params["Code"] = code
            params["isDefaultDeviceActivation"] = AlrelioApp.getDefaultDeviceProduct() != null
            // The request name must match the string checked in onSuccess and onFailure, or the
            // response is ignored apart from hiding progress.
            compositeDisposable.add(AlrelioApi.request("fethEligiblePlans", dataManager.fetchEligiblePlans(params), schedulerProvider, this))
        }
    }

    override fun onError(apiName: String?, t: Throwable?, extraData: HashMap<String, Any?>?) {
        // No analytics event is logged on error, unlike the success and failure paths.
        super.onError(apiName, t, extraData)
        view.hideProgress()
        view.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    override fun onFailure(apiName: String?, response: AlrelioResponse<*>?, extraData: HashMap<String, Any?>?) {
        view.hideProgress()
        if (apiName == "fethEligiblePlans") {
            sendActivationEvent("incorrect")
            // A null plan list is passed together with the server message.
            view.showEligiblePlans(null, response?.msg)
        }
    }

    override fun onSuccess(apiName: String?, response: AlrelioResponse<*>?, extraData: HashMap<String, Any?>?) {
        view.hideProgress()
        if (apiName == "fethEligiblePlans") {
            sendActivationEvent("correct")
            @Suppress("UNCHECKED_CAST")
            val plansData = response?.data as ArrayList<PlanGroup>?
            view.showEligiblePlans(plansData, response?.msg)
        }

    }
}
