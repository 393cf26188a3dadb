package alrelio.base.sdk.common.customclasses

import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

/**
 * The subscriptions one subscriber holds on the RxBus, by key, so that they end together.
 */
class CompositeDeferred<K> {
    private val deferreds = LinkedHashMap<K, MutableList<Deferred<*>>>()

    fun addDeferred(key: K, deferred: Deferred<*>) {
        deferreds.getOrPut(key) { mutableListOf() }.add(deferred)
    }

    /** Cancels every subscription still active and forgets them all. */
    fun dispose() {
        deferreds.values.flatten().forEach {
            if (it.isActive) it.cancel(CancellationException("DisposingDeferred"))
        }
        deferreds.clear()
    }
}
