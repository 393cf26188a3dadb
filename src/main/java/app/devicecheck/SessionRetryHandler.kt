/*
 * Wraps one API request so that an expired auth leads to a single session refresh followed by a
 * replay of that request. The handler is the callback for both the session call (tagged
 * REQ_SESSION) and the wrapped request (requestTag), and it routes each result by tag. The flow
 * runs retry → onAuthExpired → requestSessionId → onSuccess, which stores the session in prefs and
 * calls retry again. Whatever happens, the caller's callbacks only ever see requestTag.
 */
package app.devicecheck

import android.content.Context
import android.text.TextUtils
import analytics.ApiCaller
import io.reactivex.rxjava3.core.Flowable
import alrelio.base.sdk.common.getAppSignature
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.data.models.Session
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.base.sdk.webservice.model.AlrelioResponse
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio
import alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks
import io.reactivex.rxjava3.disposables.Disposable

class SessionRetryHandler(
    private val context: Context,
    private val requestTag: String,
    private val request: Flowable<out AlrelioResponse<*>>?,
    private val prefs: AlrelioPref?,
    private val callbacks: ApiCallbacks?,
    private val params: HashMap<String, Any?>? = null
) : ApiCallbacks {

    /**
     * Counts session refreshes for this instance. After one refresh, a further auth expiry ends in
     * onError instead of looping.
     */
    private var authRetryCount = 0
    private val sessionDataSource = Alrelio.instance?.component?.remoteDataSource
    private val schedulers = Alrelio.instance?.component?.schedulerProvider

    /**
     * deviceSignature is added only when restClientAppName is set. With a non-empty deviceToken
     * nothing else is sent; otherwise the Android ID goes out as both serial number and unique id.
     */
    private fun requestSessionId() {
        val androidId = ReadDeviceUtils.getAndroidID(context)
        var params: HashMap<String, Any?> = HashMap()
        prefs?.restClientAppName?.let {
            params.put("deviceSignature", it.getAppSignature())
        }
        val retrofitAPI = if (!TextUtils.isEmpty(prefs?.getString("deviceToken", ""))) {
            sessionDataSource?.getSessionIdForDevice(params)
        } else {
            // Without a device token, the device details go with the signature params
            val productJson = HashMap<String, Any>()
            productJson["softwareVersionNumber"] = "1.0.0"
            productJson["deviceSerialNumber"] = androidId
            productJson["deviceUniqueId"] = androidId
            productJson["deviceType"] = "android"
            params.putAll(productJson)
            sessionDataSource?.getSessionIdForDevice(params)
        }
        // The result returns to this handler under REQ_SESSION, which onSuccess and onFailure keep
        // apart from requestTag.
        ApiCaller.call(REQ_SESSION, retrofitAPI, schedulers, this)
    }

    fun retry() {
        // Replays the stored request with the constructor params. The session data source is only
        // checked for presence here. If it or the scheduler provider is missing, an error is
        // reported instead.
        schedulers?.let { sessionDataSource?.run { ApiCaller.callWithParams(requestTag, request, it, this@SessionRetryHandler, params) } ?: run { onError(requestTag, null, params) } } ?: run { onError(requestTag, null, params) }
    }

    override fun onAuthExpired() {
        // Example: on the first expiry the count goes from 0 to 1 and a session is requested. If
        // the replay expires again, the count is already 1, so the error path runs.
        if (authRetryCount < 1) {
            authRetryCount++
            requestSessionId()
        } else {
            onError(REQ_SESSION, null, params)
        }
    }

    override fun onFailure(
        tag: String?,
        response: AlrelioResponse<*>?,
        params: HashMap<String, Any?>?
    ) {
        // A failed session call reaches the caller as a failure of the wrapped request, without
        // the session response. Other tags are ignored.
        if (tag == REQ_SESSION) {
            callbacks?.onFailure(requestTag, null, params)
        } else if (tag == requestTag) {
            callbacks?.onFailure(requestTag, response, params)
        }
    }

    override fun onSuccess(
        tag: String?,
        response: AlrelioResponse<*>?,
        params: HashMap<String, Any?>?
    ) {
        if (tag == REQ_SESSION) {
            val session: Session? = response?.data as? Session
            if (session != null) {
                // Missing fields are stored as empty strings, and the replay starts only after
                // both values are written.
                prefs?.putString("sessionID", session.sessionID ?: "")
                prefs?.putString("partnerName", session.partnerName ?: "")
                retry()
            } else {
                // A session response whose data is not a Session counts as an error.
                onError(tag, null, params)
            }
        } else if (tag == requestTag) {
            callbacks?.onSuccess(tag, response, params)
        }
    }

    override fun deleteSubscriberOnComplete(tag: String?, subscriber: Disposable?) {}

    override fun onError(tag: String?, e: Throwable?, map: HashMap<String, Any?>?) {
        // Every error, whatever tag it came with, reaches the caller as requestTag.
        callbacks?.onError(requestTag, e, map)
    }

    override fun onSessionExpired() {
        // Session expiry is not retried. It is reported as an error straight away.
        onError(requestTag, null, params)
    }

    companion object {
        private const val REQ_SESSION = "getSessionIdForDevice"
    }
}
