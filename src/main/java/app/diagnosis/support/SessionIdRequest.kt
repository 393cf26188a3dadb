package app.diagnosis.support

import android.content.Context
import android.text.TextUtils
import calls.ApiCall
import network.ApiRequestRunner
import network.RequestListener
import network.SessionApi
import alrelio.base.sdk.base.activity.Alrelio
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.common.getAppSignature
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.data.models.Session
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.base.sdk.webservice.model.AlrelioResponse
import io.reactivex.rxjava3.disposables.Disposable

class SessionIdRequest(
    // The context of the application or activity.
    private val context: Context,
    // The tag associated with the API request call.
    private val requestCallTag: String,
    // The session API associated with the request.
    private val request: SessionApi?,
    // The API call associated with the request.
    private val requestCall: ApiCall<*>?,
    // The preferences for storing data.
    private val prefs: AlrelioPref?,
    // A listener for API request callbacks.
    private val listener: RequestListener?,
    // A map of additional parameters for the API request.
    private val params: HashMap<String, Any>?
) : RequestListener {
    // The scheduler provider for managing tasks.
    private val schedulerProvider: SchedulerProvider?
    // The count of retry attempts for the request.
    private var retryCount: Int

    init {
        // This is null if Alrelio or its component is unavailable, and then execute() reports
        // onError instead of running the request.
        this.schedulerProvider = Alrelio.Companion.getInstance()?.component?.schedulerProvider
        this.retryCount = 0
    }

    // Executes the request.
    fun execute() {
        // With no scheduler or SessionApi, the call fails immediately under requestCallTag.
        if (schedulerProvider != null && request != null) {
            ApiRequestRunner.executeRequestWithParams(
                requestCallTag,
                requestCall,
                schedulerProvider,
                this,
                params
            )
        } else onError(requestCallTag, null, params)
    }

    // Requests a new session ID from the server.
    private fun requestSessionId() {
        val androidId = ReadDeviceUtils.getAndroidID(context)
        val sessionParams = HashMap<String, Any?>()
        // deviceSignature is added only when restClientAppName is set.
        prefs?.restClientAppName?.let { sessionParams["deviceSignature"] = getAppSignature(it) }
        if (TextUtils.isEmpty(prefs?.getString("deviceToken", ""))) {
            val deviceParams = HashMap<String, Any>()
            val app_version = "1.0.0"
            deviceParams["softwareVersionNumber"] = app_version
            deviceParams["deviceSerialNumber"] = androidId!!
            deviceParams["deviceUniqueId"] = androidId
            deviceParams["deviceType"] = "android"
            sessionParams.putAll(deviceParams)
        }

        // This instance is the listener, so the reply comes back to onSuccess or onFailure with
        // requestId "getSessionIdForDevice".
        ApiRequestRunner.executeRequest(
            "getSessionIdForDevice",
            request?.getSessionIdForDevice(sessionParams),
            schedulerProvider,
            this
        )
    }


    // Called when authentication expires.
    override fun onAuthExpired() {
        // Only one session refresh is allowed per instance, and retryCount is never reset. A
        // second auth expiry therefore reports onError even if the first refresh succeeded.
        if (retryCount < 1) {
            retryCount = retryCount + 1
            requestSessionId()
        } else onError(requestCallTag, null, params)
    }

    // Called when a request fails.
    override fun onFailure(
        requestId: String?,
        response: AlrelioResponse<*>?,
        requestParams: HashMap<String, Any>?
    ) {
        // A failed session call is reported under the original requestCallTag with a null
        // response, so the listener only sees its own tag.
        if (requestId == "getSessionIdForDevice") {
            listener?.onFailure(requestCallTag, null, requestParams)
        } else if (requestId == requestCallTag) {
            listener?.onFailure(requestCallTag, response, requestParams)
        }
    }

    // Called when a request succeeds.
    override fun onSuccess(
        requestId: String?,
        response: AlrelioResponse<*>?,
        requestParams: HashMap<String, Any>?
    ) {
        if (requestId == "getSessionIdForDevice") {
            val sessionData = response?.data
            // The request is re-run only when data is a Session. Null sessionID or partnerName
            // values are stored as "".
            if (sessionData != null && sessionData is Session) {
                prefs?.putString("sessionID", sessionData.sessionID ?: "")
                prefs?.putString("partnerName", sessionData.partnerName ?: "")
                // execute() re-sends the original request with its original params, now using the
                // stored session.
                execute()
            } else {
                // onError ignores requestId, so this still reaches the listener as requestCallTag.
                onError(requestId, null, requestParams)
            }
        } else if (requestId == requestCallTag) {
            listener?.onSuccess(requestId, response, requestParams)
        }
    }

    // Nothing to clean up when a subscriber completes.
    override fun deleteSubscriberOnComplete(requestId: String?, subscriber: Disposable?) {
    }


    // Called when an error occurs.
    override fun onError(
        requestId: String?,
        error: Throwable?,
        requestParams: HashMap<String, Any>?
    ) {
        // The listener always receives requestCallTag, whatever requestId is passed in.
        listener?.onError(requestCallTag, error, requestParams)
    }

    // Called when a session expires.
    override fun onSessionExpired() {
        // Unlike onAuthExpired, a session expiry is never retried.
        onError(requestCallTag, null, params)
    }
}
