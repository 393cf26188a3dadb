package alrelio.base.sdk.data.models.eventBus

import alrelio.base.sdk.util.EventConsumer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Simple event bus that forwards every value passed to [onNext] to all
 * consumers registered through [subscribe].
 */
class PublishSubject<T> private constructor() {

    private var subscriptionDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val consumers = CopyOnWriteArrayList<EventConsumer<T>>()
    private var objects: T? = null

    /**
     * Companion object from where [PublishSubject] instances should be gotten.
     */
    companion object {

        /**
         * Creates a new [PublishSubject] instance.
         */
        fun <T> create(): PublishSubject<T> = PublishSubject()
    }

    /**
     * Posts the given value of type [T] to each of the registered consumers.
     */
    fun onNext(  value: T) {
        // Consumers run on the caller's thread in registration order. An exception from one stops
        // delivery to those after it.
        consumers.forEach { it.accept(value) }
    }

    /**
     * Registers the given consumer and returns a handle for it: cancelling the handle removes the
     * consumer.
     */
    fun subscribe(action: EventConsumer<T>): Deferred<EventConsumer<T>> {
        // Duplicates are not filtered, so a consumer added twice receives each value twice.
        consumers.add(action)
        return CompletableDeferred<EventConsumer<T>>().apply { invokeOnCompletion { consumers.remove(action) } }
    }

    /**
     * Stores the [dispatcher] to be used for subscriptions.
     */
    fun subscribeOn(dispatcher: CoroutineDispatcher) {
        subscriptionDispatcher = dispatcher
    }
}
