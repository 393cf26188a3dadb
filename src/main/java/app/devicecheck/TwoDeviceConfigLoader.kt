/*
 * Loads a TwoDeviceConfig through one or two chained calls. When productId is set, the device form
 * factor is fetched first and onSuccess passes it on. Otherwise the form factor already in
 * detectionParams, or REGULAR, is used directly. applyFormFactor then requests the config filtered
 * by that factor's type. The listener set in loadConfig gets the config, or null after any error
 * or failure, and each failure is also sent to errorCallback with the endpoint tag.
 */
package app.devicecheck

import analytics.ApiCaller
import analytics.EventName
import logging.Logger
import alrelio.base.sdk.webservice.model.AlrelioResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceFormFactor
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceFormFactorCharacteristics
import alrelio.consumer.mirrortestsdk.velsaren.models.getFormFactor
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceConfig
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio
import alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks
import io.reactivex.rxjava3.disposables.Disposable

class TwoDeviceConfigLoader(
    private val detectionParams: VelsaRenParameters?,
    private val errorCallback: ((EventName, HashMap<String, Any?>) -> Unit)?
): ApiCallbacks {

    /**
     * Set by loadConfig before any call is made, and replaced if loadConfig runs again. Both
     * lookups report to this one listener.
     */
    private var onConfigLoaded: ((TwoDeviceConfig?) -> Unit)? = null

    private fun applyFormFactor(factor: DeviceFormFactor) {
        // The factor is written into detectionParams first, even when the config call cannot be
        // made.
        detectionParams?.deviceFormFactor = factor
        val remoteDataSource = Alrelio.instance?.component?.remoteDataSource
        val schedulers = Alrelio.instance?.component?.schedulerProvider
        schedulers?.let { schedulerProvider ->
            remoteDataSource?.let {
                ApiCaller.call(
                    "fetchTDDConfig", remoteDataSource.getTwoDeviceConfig(HashMap<String,Any?>().apply {
                    // The filter is the factor's type. ProductID may be null or empty here when
                    // the product lookup was skipped.
                    this["filter"] = factor.type
                    this["ProductID"] = detectionParams?.productId
                }), schedulerProvider, this
                )
            } ?: run {
                // A missing data source or scheduler provider counts as a config error, so the
                // listener still receives null.
                onError("fetchTDDConfig", null, null)
            }
        }?: run {
            onError("fetchTDDConfig", null, null)
        }

    }

    fun loadConfig(callback: (TwoDeviceConfig?) -> Unit) {
        this.onConfigLoaded = callback

        val remoteDataSource = Alrelio.instance?.component?.remoteDataSource
        val schedulers = Alrelio.instance?.component?.schedulerProvider
        schedulers?.let { schedulerProvider ->
            remoteDataSource?.let {
                // Example: a productId of "" or null skips the lookup and uses the stored form
                // factor, or REGULAR when the params or factor are null.
                if(!detectionParams?.productId.isNullOrEmpty())
                ApiCaller.call("getDeviceInfoByProductID", remoteDataSource.getDeviceFormFactorByProductId(HashMap<String,Any?>().apply {
                    this["ProductID"] = detectionParams?.productId
                }), schedulerProvider, this)
                else
                    applyFormFactor(detectionParams?.deviceFormFactor ?: DeviceFormFactor.REGULAR)
            } ?: run {
                // This error uses the lookup tag, so errorCallback can tell which endpoint could
                // not be reached.
                onError("getDeviceInfoByProductID", null, null)
            }
        }?: run {
            onError("getDeviceInfoByProductID", null, null)
        }


        }

    override fun onError(tag: String?, e: Throwable?, params: HashMap<String, Any?>?) {
        // Only the endpoint tag is reported. The throwable and params are not passed on.
        errorCallback?.invoke(
            EventName.EVENT_TDD_API_FAILURE, hashMapOf<String, Any?>("endpoint" to tag))
            onConfigLoaded?.invoke(null)
    }

    override fun onFailure(
        tag: String?,
        response: AlrelioResponse<*>?,
        params: HashMap<String, Any?>?
    ) {
        // A failure is handled the same way as an error.
        errorCallback?.invoke(EventName.EVENT_TDD_API_FAILURE, hashMapOf<String, Any?>("endpoint" to tag))
        onConfigLoaded?.invoke(null)
    }

    override fun onSuccess(
        tag: String?,
        response: AlrelioResponse<*>?,
        params: HashMap<String, Any?>?
    ) {
        // Successes with any other tag are ignored.
        when(tag) {
            "getDeviceInfoByProductID" -> {
                (response?.data as DeviceFormFactorCharacteristics?).getFormFactor()?.let {
                    applyFormFactor(it)
                } ?: run {onFailure(tag, response, params)}
            }
            "fetchTDDConfig" -> {
                (response?.data as? TwoDeviceConfig)?.let {
                    Logger.log("Manual override ${it.manualOverride}")
                    onConfigLoaded?.invoke(it)
                }?: run {onFailure(tag, response, params)}
            }
        }
    }

    override fun deleteSubscriberOnComplete(tag: String?, subscriber: Disposable?) {}
    /**
     * Auth and session expiry are not retried here. Both are reported under the config tag,
     * whichever call was running.
     */
    override fun onAuthExpired() {
        onError("fetchTDDConfig", null, null)
    }

    override fun onSessionExpired() {
       onError("fetchTDDConfig", null, null)
    }
}
