/*
 * Drives the trade-in QR code screen through three server calls, each with its own tag so the
 * shared callbacks can tell them apart. saveAndCalculateAmount fetches a quote, createCertificate
 * builds a certificate from a diagnosis, and validateCertificate checks a certificate for this
 * device. Each call adds its subscription to compositeDisposable, and each callback hides progress
 * first. Validation outcomes go to showError, while the other two calls report problems as toasts.
 */
package app.diagnosis.ui

import android.content.Context
import api.DataManager
import app.common.AppConfigHelper
import app.common.AlrelioApi
import app.common.getAppName
import oneplus.consumer.android.R
import alrelio.android.consumer.diagnosis.tradeIn.models.SKUModel
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInNewAmountData
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInNewQrCodeResponse
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInValidateCertificate
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.util.ReadDeviceUtils

@BaseSdkActivityScope
class TradeInPresenter2(
        alrelioRepository: DataManager,
        schedulerProvider: SchedulerProvider,
        baseView: BaseView,
        @BaseSdkApplicationContext context: Context
) : TradeInPresenterBase(alrelioRepository, schedulerProvider, baseView, context) {

    private var view: TradeInQrCodeFragment? = null

    init {
        // Cast once at construction; a baseView that is not a TradeInQrCodeFragment throws
        // ClassCastException here.
        view = baseView as TradeInQrCodeFragment
    }

    fun saveAndCalculateAmount(productUniqueId: String?, skuModelId: Long?, consumerId: Int?, mobileNo: String?) {

        view?.showProgress()

        val params = HashMap<String, Any?>()

        params["ConsumerID"] = consumerId
        params["ProductUniqueID"] = productUniqueId
        params["SkuModelID"] = skuModelId
        params["MobileNo"] = mobileNo
        // Source comes from the app context through getAppName, not from a caller argument.
        params["Source"] = context.getAppName()

        compositeDisposable.add(AlrelioApi.request("saveAndCalculateAmount", dataManager.getTradeInNewAmount(AppConfigHelper.getTradeInBaseUrl(), params), schedulerProvider, this))

    }

    fun createCertificate(diagnosisUuid: String?, variant: String?, skuModel: SKUModel?) {

        view?.showProgress()

        val params = HashMap<String, Any?>()

        params["diagnosisUuid"] = diagnosisUuid
        // createCertificate and validateCertificate both attach deviceId from
        // ReadDeviceUtils.getAndroidID, so each request carries this device's identifier.
        params["deviceId"] = ReadDeviceUtils.getAndroidID(context)
        val additionalData = HashMap<String, Any?>()
        additionalData["variant"] = variant
        additionalData["SKU"] = skuModel
        // additionalData is nested as its own map, so the body has the shape {diagnosisUuid,
        // deviceId, additionalData: {variant, SKU}}, and the SKUModel object goes in whole.
        params["additionalData"] = additionalData


        // Unlike saveAndCalculateAmount, no base URL is passed to this repository call.
        compositeDisposable.add(AlrelioApi.request("createCertificate", dataManager.createTradeInCertificate(params), schedulerProvider, this))

    }

    fun validateCertificate(certificateReferenceId: String?) {
        // Shows a loading message with its own text instead of calling showProgress; the callbacks
        // still end with hideProgress.
        view?.showLoadingMessage(context.getString(R.string.validate_certificate_loading_message))
        val params = HashMap<String, Any?>()

        params["certificateReferenceId"] = certificateReferenceId
        params["deviceId"] = ReadDeviceUtils.getAndroidID(context)

        compositeDisposable.add(AlrelioApi.request("validate_certificate", dataManager.validateTradeInCertificate(params), schedulerProvider, this))
    }

    override fun onError(tag: String?, t: Throwable?, params: HashMap<String, Any>?) {
        super.onError(tag, t, params)
        view?.hideProgress()
        // All three tags get the same handling on error: a generic toast with no tag-specific
        // branch.
        view?.showToastMessage(context.getString(R.string.something_went_wrong), true)

    }

    override fun onFailure(tag: String?, alrelioResponse: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        view?.hideProgress()
        when (tag){
            "validate_certificate" -> {
                // A failed validation always shows the fixed validation-error string and ignores
                // any server message.
                view?.showError(context.getString(R.string.validate_certification_error))
            }
            else -> {

                // Falls back to the generic string when the response or its message is null.
                val message = alrelioResponse?.message ?: context.getString(R.string.something_went_wrong)
                view?.showToastMessage(message, true)
            }
        }

    }

    override fun onSuccess(tag: String?, alrelioResponse: AlrelioResponse<*>?, params: HashMap<String, Any>?) {
        view?.hideProgress()
        when (tag) {
            "saveAndCalculateAmount" -> {
                val data = alrelioResponse?.data
                if (data != null) {
                    // The cast is unchecked: any non-null data is assumed to be a
                    // TradeInNewAmountData, and any other type throws ClassCastException.
                    view?.showQuoteAmount(data as TradeInNewAmountData)
                } else {
                    val message = alrelioResponse?.message ?: context.getString(R.string.something_went_wrong)
                    view?.showToastMessage(message, true)
                }
            }
            "createCertificate" -> {

                val data = alrelioResponse?.data
                if (data != null) {
                    // Same unchecked cast, here assuming a TradeInNewQrCodeResponse.
                    view?.showQrCodeResponse(data as TradeInNewQrCodeResponse)
                } else {
                    val message = alrelioResponse?.message ?: context.getString(R.string.something_went_wrong)
                    view?.showToastMessage(message, true)
                }
            }
            "validate_certificate" -> {

                val data = alrelioResponse?.data
                if (data != null) {
                    view?.showVerifiedCode(data as TradeInValidateCertificate)
                } else {
                    // A successful response with no data is shown exactly like a failed
                    // validation.
                    view?.showError(context.getString(R.string.validate_certification_error))
                }
            }
        }
    }

}
