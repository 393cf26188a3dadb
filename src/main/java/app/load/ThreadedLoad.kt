/*
 * Serves as the base for load generators that share an atomic running flag and a list of worker
 * threads. start raises the flag; stop clears it, joins every listed thread while ignoring join
 * failures, then empties the list so start can run again.
 */
package app.load

import android.content.Context
import contract.Load
import java.util.concurrent.atomic.AtomicBoolean

abstract class ThreadedLoad(private val context: Context) : Load {
    protected val running = AtomicBoolean()
    protected val threadList = ArrayList<Thread>()
    /**
     * Cycle count at which the load counters wrap around
     */
    val limit = 1000000000

    override fun start() {
        running.set(true)
    }

    override fun stop() {
        running.set(false)
        threadList.forEach { thread ->
            try {
                thread.join()
            } catch (e: Exception) {
            }
        }
        threadList.clear()
    }
}
