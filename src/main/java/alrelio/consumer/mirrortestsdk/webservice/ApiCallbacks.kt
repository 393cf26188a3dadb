package alrelio.consumer.mirrortestsdk.webservice

import io.reactivex.rxjava3.disposables.Disposable
import alrelio.base.sdk.webservice.model.AlrelioResponse

/**
 * What analytics.ApiCaller reports for a call made with a tag: a successful reply, a reply that says
 * it failed, or an error before any reply.
 */
interface ApiCallbacks {
    fun onSuccess(callTag: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any?>?)

    fun onFailure(callTag: String?, response: AlrelioResponse<*>?, params: HashMap<String, Any?>?)

    fun onError(callTag: String?, e: Throwable?, params: HashMap<String, Any?>?)

    fun onAuthExpired() {}

    fun onSessionExpired() {}

    /** A caller that keeps its calls' subscriptions drops this one once the call completed. */
    fun deleteSubscriberOnComplete(callerId: String?, subscriber: Disposable?) {}
}
