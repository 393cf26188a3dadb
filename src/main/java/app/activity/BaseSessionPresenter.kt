package app.activity

import android.content.Context
import android.text.TextUtils
import api.ApiCaller
import api.SessionCallbacks
import api.SessionRepository
import app.diagnosis.di.R
import logging.Logger
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.common.getAppSignature
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.data.models.Session
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.base.sdk.webservice.model.AlrelioResponse
import java.util.HashMap

/**
 * Requests the session id and handles errors for derived presenters. Every tracked subscription
 * lives in one CompositeSubscription.
 */
abstract class BaseSessionPresenter(
        protected val alrelioRepository: SessionRepository,
        protected val schedulerProvider: SchedulerProvider,
        private val baseView: BaseView,
        val alrelioPref: AlrelioPref,
        protected val context: Context,
) : SessionCallbacks {
    private val compositeDisposable = CompositeSubscription()
    protected val view: BaseView
        get() = baseView

    protected val subscriptions: CompositeSubscription
        get() = compositeDisposable

    fun requestSessionId() {
        val androidId = ReadDeviceUtils.getAndroidID(context)
        val params = HashMap<String, Any>()
        // deviceSignature is sent only when restClientAppName is set.
        if (alrelioPref.restClientAppName != null) {
            params["deviceSignature"] = getAppSignature(alrelioPref.restClientAppName)
        }

        if (TextUtils.isEmpty(alrelioPref.getString("deviceToken", ""))) {
            // Device details are collected here but are not added to the request parameters
            val deviceParams: MutableMap<String, Any> = HashMap()
            deviceParams["softwareVersionNumber"] =
                    alrelioPref.getString("AppVersionCode") ?: "1.4.1"
            deviceParams["deviceSerialNumber"] = androidId
            deviceParams["deviceUniqueId"] = androidId
            deviceParams["deviceType"] = "android"
        }
        ApiCaller.execute(
                "getSessionIdForDevice",
                alrelioRepository.sessionIdForDevice(params),
                schedulerProvider,
                object : ApiCaller.Callback() {
                    override fun onSuccess(
                            callTag: String?,
                            response: AlrelioResponse<*>?,
                            header: HashMap<String, Any>?
                    ) {
                        // A null response, null data or data that is not a Session all go to
                        // handleSessionError.
                        response?.data.let {
                            if (it is Session) saveSession(it) else handleSessionError()
                        }
                    }

                    override fun onError(callTag: String?, throwable: Throwable?, header: HashMap<String, Any>?) {
                        // Each failure path runs the default handling first and then empties the
                        // stored session.
                        super.onError(callTag, throwable, header)
                        handleSessionError()
                    }

                    override fun onFailure(callTag: String?, response: AlrelioResponse<*>?, header: HashMap<String, Any>?) {
                        super.onFailure(callTag, response, header)
                        handleSessionError()
                    }

                    override fun onSessionExpired() {
                        super.onSessionExpired()
                        handleSessionError()
                    }
                }
        )
    }

    /**
     * Null fields are stored as empty strings, so later reads never get null from these keys.
     */
    open fun saveSession(session: Session) {
        Logger.log("Response: session ID received")
        Logger.log("Response: " + session.partnerName)
        alrelioPref.putString("sessionID", session.sessionID ?: "")
        alrelioPref.putString("partnerName", session.partnerName ?: "")
    }

    /**
     * Empties the stored sessionID, so a failed request leaves no earlier id behind.
     */
    open fun handleSessionError() {
        alrelioPref.putString("sessionID", "")
        baseView.showToastMessage(context.getString(R.string.serv_something_went_wrong), true)
        Logger.log("Session Error!")
    }

    override fun onError(callTag: String, throwable: Throwable, header: HashMap<String, Any>?) {
        Logger.log(callTag, "onNext: Failed -- $callTag : ${throwable.message}")
        baseView.hideProgress()
        baseView.showToastMessage(context.getString(R.string.serv_something_went_wrong), true)
    }

    /**
     * Clears subscriptions before telling the view, so pending calls deliver nothing after expiry.
     */
    override fun onSessionExpired() {
        baseView.hideProgress()
        clearSubscriptions()
        baseView.accessTokenExpired()
    }

    /**
     * Falls back to the generic error string when the response is null or its msg is empty.
     */
    open fun resolveErrorMessage(alrelioResponse: AlrelioResponse<Any>?): String {
        return if (alrelioResponse != null && !TextUtils.isEmpty(alrelioResponse.msg)) alrelioResponse.msg else context.getString(R.string.serv_something_went_wrong)
    }

    /**
     * In RxJava 1, remove also unsubscribes the subscription. A null subscription is ignored.
     */
    override fun deleteSubscriberOnComplete(callTag: String?, subscription: Subscription?) {
        if (subscription != null) compositeDisposable.remove(subscription)
    }

    /**
     * clear unsubscribes everything but keeps the composite usable for new subscriptions, unlike
     * unsubscribe.
     */
    fun clearSubscriptions() {
        compositeDisposable.clear()
    }

    /**
     * An expired auth triggers a fresh session id request.
     */
    override fun onAuthExpired() {
        requestSessionId()
    }
}
