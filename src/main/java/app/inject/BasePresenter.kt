package app.inject

import android.content.Context
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import oneplus.consumer.android.R
import repository.ServifyRepository
import retrofit2.HttpException
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.common.getAppSignature
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.data.models.Session
import alrelio.base.sdk.webservice.model.AlrelioResponse
import alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks

/**
 * The mirror-test SDK's presenters' base: the repository, schedulers, screen, preferences and
 * context they share, the calls they started (ended by [detachView]), and the SDK session:
 * [fetchSession] asks the backend for this device's session id, stores it under "sessionID"
 * (which the SDK's HTTP client sends as x-access-token) and then calls [onSessionLoaded] →
 * [onSessionReady] → [onReady]. The ApiCallbacks defaults hide the progress and tell the consumer
 * that something went wrong; an expired login goes to the screen.
 *
 * The preferences, schedulers and disposables are readable both as properties and through
 * getAlrelioPref()/getSchedulerProvider()/getCompositeDisposable(), the forms the subclasses use.
 */
abstract class BasePresenter(
    protected val repository: ServifyRepository,
    @get:JvmName("schedulerProviderValue") val schedulerProvider: SchedulerProvider,
    private val baseView: BaseView,
    @get:JvmName("alrelioPrefValue") val alrelioPref: AlrelioPref,
    val context: Context
) : ApiCallbacks {

    @get:JvmName("compositeDisposableValue")
    val compositeDisposable = CompositeDisposable()

    fun getAlrelioPref(): AlrelioPref = alrelioPref

    fun getSchedulerProvider(): SchedulerProvider = schedulerProvider

    fun getCompositeDisposable(): CompositeDisposable = compositeDisposable

    /** The screen this presenter drives. */
    open fun getView(): BaseView = baseView

    /**
     * Runs the request on the IO scheduler and reports it to this presenter's ApiCallbacks on the
     * UI one under tag: a successful reply to onSuccess, a failed one to onFailure, an HTTP 401 to
     * onAuthExpired and any other error to onError. The call ends with [detachView].
     */
    protected fun call(tag: String, request: Flowable<out AlrelioResponse<*>>?, params: HashMap<String, Any?>? = null) {
        if (request == null) {
            onError(tag, IllegalStateException("no request for $tag"), params)
            return
        }
        compositeDisposable.add(
            request.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        if (response != null && response.isSuccess) onSuccess(tag, response, params)
                        else onFailure(tag, response, params)
                    },
                    { error ->
                        if (error is HttpException && error.code() == 401) onAuthExpired()
                        else onError(tag, error, params)
                    }
                )
        )
    }

    /** Asks the backend for this device's SDK session (see the class comment). */
    open fun fetchSession() {
        val params = HashMap<String, Any?>()
        alrelioPref.restClientAppName?.let { params["deviceSignature"] = getAppSignature(it) }
        compositeDisposable.add(
            repository.getSessionIdForDevice(params)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response -> onSessionResponse(response) },
                    { error -> onError(SESSION_TAG, error, params) }
                )
        )
    }

    private fun onSessionResponse(response: AlrelioResponse<Session>?) {
        val session = response?.data
        if (response != null && response.isSuccess && session != null) {
            alrelioPref.putString("sessionID", session.sessionID ?: "")
            alrelioPref.putString("partnerName", session.partnerName ?: "")
            onSessionLoaded(session)
        } else {
            alrelioPref.putString("sessionID", "")
            onFailure(SESSION_TAG, response, null)
        }
    }

    /** The session was stored. */
    open fun onSessionLoaded(session: Session) {
        onSessionReady(session)
    }

    /** The SDK may call the backend now. */
    open fun onSessionReady(session: Session) {
        onReady()
    }

    /** Everything the screen needs before it starts is loaded. */
    open fun onReady() {
    }

    override fun onSuccess(callTag: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any?>?) {
    }

    override fun onFailure(callTag: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any?>?) {
        Logger.log("$callTag failed: ${response?.msg}")
        getView().hideProgress()
        val message = response?.msg
        getView().showToastMessage(
            if (message.isNullOrEmpty()) context.getString(R.string.serv_something_went_wrong) else message,
            true
        )
    }

    override fun onError(callTag: String?, e: Throwable?, params: HashMap<String, Any?>?) {
        Logger.log("$callTag error: ${e?.message}")
        getView().hideProgress()
        getView().showToastMessage(context.getString(R.string.serv_something_went_wrong), true)
    }

    override fun onAuthExpired() {
        getView().hideProgress()
        detachView()
        getView().accessTokenExpired()
    }

    override fun onSessionExpired() {
        onAuthExpired()
    }

    override fun deleteSubscriberOnComplete(callerId: String?, subscriber: Disposable?) {
        subscriber?.let { compositeDisposable.remove(it) }
    }

    /** The screen is gone: the calls this presenter started are ended. */
    open fun detachView() {
        compositeDisposable.clear()
    }

    companion object {
        const val SESSION_TAG = "getSessionIdForDevice"
    }
}
