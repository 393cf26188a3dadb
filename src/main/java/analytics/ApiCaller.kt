package analytics

import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.webservice.model.AlrelioResponse
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import retrofit2.HttpException

/**
 * Runs a call of the SDK's server API (analytics.ApiService and the mirror-test repository) and
 * reports it to the caller under the call's tag: on the IO scheduler, answered on the UI one. A
 * reply that says it failed goes to onFailure, an HTTP 401 to onAuthExpired, any other error to
 * onError. A call without a request or schedulers is reported as an error at once and returns null.
 */
object ApiCaller {

    /** The callbacks under the name some callers use. */
    interface ApiCallbacks : alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks

    @JvmStatic
    @JvmOverloads
    fun call(
        tag: String,
        request: Flowable<out AlrelioResponse<*>>?,
        schedulers: SchedulerProvider?,
        callbacks: alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks,
        params: HashMap<String, Any?>? = null
    ): Disposable? {
        if (request == null || schedulers == null) {
            callbacks.onError(tag, IllegalStateException("no request or schedulers for $tag"), params)
            return null
        }
        return request
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                { response -> deliver(tag, response, callbacks, params) },
                { error -> fail(tag, error, callbacks, params) }
            )
    }

    @JvmStatic
    fun callWithParams(
        tag: String,
        request: Flowable<out AlrelioResponse<*>>?,
        schedulers: SchedulerProvider?,
        callbacks: alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks,
        params: HashMap<String, Any?>?
    ): Disposable? = call(tag, request, schedulers, callbacks, params)

    @JvmStatic
    fun execute(
        tag: String,
        request: Flowable<out AlrelioResponse<*>>?,
        schedulers: SchedulerProvider?,
        callbacks: alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks
    ): Disposable? = call(tag, request, schedulers, callbacks, null)

    @JvmStatic
    fun executeWithMap(
        tag: String,
        request: Flowable<out AlrelioResponse<*>>?,
        schedulers: SchedulerProvider?,
        callbacks: alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks,
        params: HashMap<String, Any?>?
    ): Disposable? = call(tag, request, schedulers, callbacks, params)

    @JvmStatic
    fun executeWithParams(
        tag: String,
        request: Flowable<out AlrelioResponse<*>>?,
        schedulers: SchedulerProvider?,
        callbacks: alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks,
        params: Map<String, Any?>?
    ): Disposable? = call(tag, request, schedulers, callbacks, params?.let { HashMap(it) })

    private fun deliver(
        tag: String,
        response: AlrelioResponse<*>?,
        callbacks: alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks,
        params: HashMap<String, Any?>?
    ) {
        if (response != null && response.isSuccess) {
            callbacks.onSuccess(tag, response, params)
        } else {
            callbacks.onFailure(tag, response, params)
        }
    }

    private fun fail(
        tag: String,
        error: Throwable,
        callbacks: alrelio.consumer.mirrortestsdk.webservice.ApiCallbacks,
        params: HashMap<String, Any?>?
    ) {
        Logger.error("$tag failed: $error")
        if (error is HttpException && error.code() == 401) {
            callbacks.onAuthExpired()
        } else {
            callbacks.onError(tag, error, params)
        }
    }
}
