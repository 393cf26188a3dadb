package app.activity

import android.content.Context
import app.inject.BasePresenter
import logging.Logger
import oneplus.consumer.android.R
import repository.ServifyRepository
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.data.models.Session
import alrelio.base.sdk.webservice.model.AlrelioResponse

/**
 * The diagnosis SDK presenters' base: app.inject.BasePresenter (repository, schedulers, screen,
 * preferences, context, the session request) with the session handling these presenters name:
 * [requestSessionId] asks for the session, [saveSession] stores it (empty strings for missing
 * fields), [handleSessionError] empties the stored id and tells the consumer. An expired login asks
 * for a fresh session instead of signing out.
 */
abstract class BaseSessionPresenter(
    alrelioRepository: ServifyRepository,
    schedulerProvider: SchedulerProvider,
    baseView: BaseView,
    alrelioPref: AlrelioPref,
    context: Context,
) : BasePresenter(alrelioRepository, schedulerProvider, baseView, alrelioPref, context) {

    /** The repository under the name these presenters use. */
    protected val alrelioRepository: ServifyRepository
        get() = repository

    fun requestSessionId() = fetchSession()

    override fun onSessionLoaded(session: Session) {
        saveSession(session)
        super.onSessionLoaded(session)
    }

    /** Null fields are stored as empty strings, so later reads never get null from these keys. */
    open fun saveSession(session: Session) {
        Logger.log("Response: session ID received")
        alrelioPref.putString("sessionID", session.sessionID ?: "")
        alrelioPref.putString("partnerName", session.partnerName ?: "")
    }

    /** Empties the stored sessionID, so a failed request leaves no earlier id behind. */
    open fun handleSessionError() {
        alrelioPref.putString("sessionID", "")
        getView().showToastMessage(context.getString(R.string.serv_something_went_wrong), true)
        Logger.log("Session Error!")
    }

    override fun onFailure(callTag: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any?>?) {
        if (callTag == SESSION_TAG) handleSessionError() else super.onFailure(callTag, response, params)
    }

    override fun onError(callTag: String?, e: Throwable?, params: HashMap<String, Any?>?) {
        super.onError(callTag, e, params)
        if (callTag == SESSION_TAG) alrelioPref.putString("sessionID", "")
    }

    /** The reply's msg, or the generic error text when there is none. */
    open fun resolveErrorMessage(alrelioResponse: AlrelioResponse<*>?): String {
        val message = alrelioResponse?.msg
        return if (!message.isNullOrEmpty()) message else context.getString(R.string.serv_something_went_wrong)
    }

    /** Ends the calls started so far; new ones can still be started. */
    fun clearSubscriptions() {
        compositeDisposable.clear()
    }

    /** An expired auth asks for a fresh session id. */
    override fun onAuthExpired() {
        requestSessionId()
    }
}
