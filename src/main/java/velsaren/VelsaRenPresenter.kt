/*
 * Loads a CrackDConfig and DeviceCharacteristics from the repository and hands them to a
 * VelsaRenView. The config request starts when the session is ready, while fetchDeviceInfo has to
 * be called separately. Each request shows the loader and passes ApiCaller a string tag, and the
 * disposable it returns is added to the composite disposable. onSuccess, onError and onFailure
 * hide the loader and dispatch on that tag, giving the view either the data or a fallback.
 */
package velsaren

import android.content.Context
import analytics.ApiCaller
import androidx.appcompat.app.AppCompatActivity
import repository.ServifyRepository
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.data.models.Session
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.base.sdk.webservice.model.AlrelioResponse
import alrelio.consumer.mirrortestsdk.velsaren.intro.CrackScreenIntroActivity
import alrelio.consumer.mirrortestsdk.velsaren.models.CrackDConfig
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceCharacteristics

class VelsaRenPresenter(
    mAlrelioRepository: ServifyRepository,
    schedulerProvider: SchedulerProvider,
    baseView: BaseView,
    alrelioPref: AlrelioPref,
    @BaseSdkApplicationContext context: Context
) : AlrelioBasePresenter(mAlrelioRepository, schedulerProvider, baseView, alrelioPref, context) {

    /**
     * Construction throws ClassCastException unless the view implements VelsaRenView.
     */
    private val view = baseView as VelsaRenView

    /**
     * super runs first, so the base session handling finishes before the config request is issued.
     */
    override fun onSessionReady(session: Session) {
        super.onSessionReady(session)
        fetchCrackDConfig()
    }

    fun fetchCrackDConfig() {
        view.setLoading(true)
        // The tag must match the branch strings in the three callbacks; a null disposable is
        // simply not tracked.
        ApiCaller.call("fetchCrackDConfig", repository.fetchCrackDConfig(), getSchedulerProvider(), this, null)
            ?.let { getCompositeDisposable().add(it) }
    }

    fun fetchDeviceInfo() {
        view.setLoading(true)
        val requestData = HashMap<String, Any>()
        // This requires the view to be a CrackScreenIntroActivity, or the cast throws
        // ClassCastException.
        requestData["Brand"] = ReadDeviceUtils.getInstance(view as CrackScreenIntroActivity, getAlrelioPref()).getDeviceBrand()
        requestData["Model"] = ReadDeviceUtils.getInstance(view as AppCompatActivity, getAlrelioPref()).getDeviceModel()
        ApiCaller.call("getDeviceInfo", repository.getDeviceInfo(requestData), getSchedulerProvider(), this, null)
            ?.let { getCompositeDisposable().add(it) }
    }

    override fun onSuccess(
        callTag: String?,
        response: AlrelioResponse<*>?,
        params: HashMap<String, Any?>?
    ) {
        // Hide loader
        view.setLoading(false)

        // A null response, an unsuccessful flag or null data all go to onFailure, so the view
        // still gets its fallback; for example, a failed getDeviceInfo ends in
        // showDeviceInfo(null).
        if (response == null || !response.isSuccess() || response.getData() == null) {
            onFailure(callTag, response, params)
            return
        }

        // Unrecognised tags only hide the loader; the data cast throws if the payload type does
        // not match the tag.
        when (callTag) {
            "fetchCrackDConfig" -> {
                view.showCrackDConfig(response.getData() as CrackDConfig)
            }

            "getDeviceInfo" -> {
                view.showDeviceInfo(response.getData() as DeviceCharacteristics)
            }
        }
    }

    override fun onError(
        callTag: String?,
        e: Throwable?, params: HashMap<String, Any?>?
    ) {
        // Base error handling runs before the loader is hidden and the fallbacks are shown.
        super.onError(callTag, e, params)
        // Hide loader
        view.setLoading(false)

        when (callTag) {
            "fetchCrackDConfig" -> {
                // showCrackDConfig takes a non-null value, so a default-constructed config stands
                // in, whereas device info falls back to null.
                view.showCrackDConfig(CrackDConfig())
            }

            "getDeviceInfo" -> {
                view.showDeviceInfo(null)
            }
        }
    }

    override fun onFailure(
        callTag: String?,
        errorResponse: AlrelioResponse<*>?,
        params: HashMap<String, Any?>?
    ) {
        // Hide loader
        view.setLoading(false)

        // These are the same fallbacks as onError, without calling the base handler.
        when (callTag) {
            "fetchCrackDConfig" -> {
                view.showCrackDConfig(CrackDConfig())
            }

            "getDeviceInfo" -> {
                view.showDeviceInfo(null)
            }
        }
    }
}
