/*
 * Requests the SKU model list for one product from the trade-in service and passes the result to a
 * DeviceConfirmationFragment. fetchSkuDetails shows progress and adds the request to
 * compositeDisposable. The request is tagged "getSKUDetails", and all three callbacks branch on
 * that same tag after hiding progress.
 */
package app.diagnosis.ui

import android.content.Context
import api.DataManager
import app.common.AppConfigHelper
import app.common.AlrelioApi
import oneplus.consumer.android.R
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.diagnosis.tradeIn.models.SKUModelData
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider

@BaseSdkActivityScope
class SkuDetailsPresenter(
        alrelioRepository: DataManager,
        schedulerProvider: SchedulerProvider,
        baseView: BaseView,
        @BaseSdkApplicationContext context: Context
) : SkuPresenterBase(alrelioRepository, schedulerProvider, baseView, context) {

    private var view : DeviceConfirmationFragment? = null

    init {
        // Cast once at construction, so a baseView that is not a DeviceConfirmationFragment throws
        // ClassCastException when the presenter is built.
        view = baseView as DeviceConfirmationFragment
    }

    fun fetchSkuDetails(quanoLio: QuanoLio?) {

        view?.showProgress()

        val params = HashMap<String, Any?>()

        // A null quanoLio still sends the request, with ProductID set to null.
        params["ProductID"] = quanoLio?.productID

        // The base URL comes from AppConfigHelper at call time, so each fetch uses the current
        // trade-in base URL.
        compositeDisposable.add(AlrelioApi.request("getSKUDetails", dataManager.getSkuModelData(AppConfigHelper.getTradeInBaseUrl(), params), schedulerProvider, this))

    }


    override fun onError(tag: String?, t: Throwable?, params: HashMap<String, Any>?) {
        super.onError(tag, t, params)
        view?.hideProgress()
        when(tag){
            "getSKUDetails" ->{
                view?.showToastMessage(context.getString(R.string.something_went_wrong), true)
            }
        }
    }

    override fun onFailure(tag: String?, alrelioResponse: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        view?.hideProgress()
        when(tag){
            "getSKUDetails" ->{
              // The server's message is shown as is and may be null; there is no fallback to the
              // generic string here.
              view?.showToastMessage(alrelioResponse?.message, true)
            }
        }
    }

    override fun onSuccess(tag: String?, alrelioResponse: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        view?.hideProgress()
        when(tag){
            "getSKUDetails" -> {

                val data = alrelioResponse?.data
                // The is check turns away both a null payload and one of another type, and
                // smart-casts data for showSkuModels.
                if (data is SKUModelData) {
                    view?.showSkuModels(data)
                } else {
                    view?.showToastMessage(alrelioResponse?.message, true)
                }
            }
        }
    }
}
