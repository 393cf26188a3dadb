/*
 * Generates CPU load by running random integer and floating-point arithmetic on several threads,
 * and samples how many iterations they complete. start launches a coroutine that spawns cycleLimit
 * worker threads, each repeating computeLoad while the inherited running flag is set. The same
 * coroutine calls recordCycle once at launch and then every ten seconds. Workers and the sampler
 * share cycleCount under the object's lock: workers increment it, and recordCycle stores it with
 * the current loadPercent and per-index values from cpuMonitor, then zeroes it. Samples accumulate
 * in cycleHistory, which getCycles exposes.
 */
package app.load

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import alrelio.consumer.diagnosissdk.diagnosis.model.CPUCycleOnSecond
import support.CpuMonitor
import java.util.Random
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.math.tan

class CpuLoad(context: Context, private val cycleLimit: Int) : ThreadedLoad(context) {
    private var cycleCount = 0L
    private var secondCount = 1
    private var loadPercent = 0

    /**
     * To track cycles, used in saving values needed for monitoring
     */
    private val cycleHistory = ArrayList<CPUCycleOnSecond>()

    /**
     * To track cpu usage, for UI output
     */
    private val cpuMonitor = CpuMonitor()

    /**
     * This method is used to run arithmetic calculation
     * @see limit
     */
    private fun computeLoad(): Boolean {
        val random = Random()
        var result = false

        /**
         * Arbitrary integer and floating-point work on random operands
         */
        while (running.get()) {
            try {
                val r1 = random.nextInt()
                val r2 = random.nextInt()
                val r3 = random.nextInt()
                val r4 = random.nextInt()
                // Int multiplication overflows silently, and a zero r3 or r4 throws
                // ArithmeticException; the catch below logs it, so the loop keeps going.
                val quotient = r1 * r2 / r3 / r4
                val r5 = random.nextInt()
                val reversed = quotient xor r5
                val r6 = random.nextDouble()
                val r7 = random.nextDouble()
                val r8 = random.nextDouble()
                val r9 = random.nextDouble()
                val tangentTangentSine = tan(tan(r6 * r7 / r8) * r9)
                val r10 = random.nextFloat()
                val r11 = random.nextFloat()
                val squareRootProductWithReversedQuotient =
                    tangentTangentSine - sqrt(r10.toDouble()).pow(sqrt(r11.toDouble())).toFloat()
                if (squareRootProductWithReversedQuotient > reversed) {
                    result = true
                }
            } catch (e: ArithmeticException) {
                Logger.d(this::class.java.toString() + e.localizedMessage)
            }

            // The lock is needed because every worker thread and recordCycle touch cycleCount;
            // when the counter reaches limit it drops back by ten rather than to zero.
            synchronized(this) {
                cycleCount++
                if (cycleCount == limit.toLong()) cycleCount -= 10
            }
        }

        return result
    }

    private fun recordCycle() {
        /**
         * Gathering values for CPU usage
         */
        val list = ArrayList<Float>()
        (0 until cpuMonitor.count()).forEach {
            list.add(cpuMonitor.usage(it))
        }

        // Reading and zeroing under one lock means no increment from a worker can land between the
        // snapshot and the reset.
        synchronized(this) {
            cycleHistory.add(CPUCycleOnSecond(cycleCount, loadPercent, list))
            cycleCount = 0
        }
    }

    override fun start() {
        synchronized(this) {
            GlobalScope.launch {
                recordCycle()
                cycleCount = 0

                /**
                 * Starting multiple threads, for multi-core load
                 */
                (0 until cycleLimit).forEach { _ ->
                    threadList.add(kotlin.concurrent.thread {
                        // computeLoad itself only returns once running is false, so a cycleLimit
                        // of 4 gives four continuously busy threads.
                        while (running.get()) {
                            computeLoad()
                        }
                    })
                }

                /**
                 * Records the counted cycles every ten seconds while running
                 */
                while (running.get()) {
                    delay(10000L)
                    recordCycle()
                }
            }
            super.start()
        }
    }

    override fun setLoadPercent(percent: Int) {
        loadPercent = percent
    }

    /**
     * Returns the live list, so a caller holding it sees samples added later.
     */
    override fun getCycles(): List<CPUCycleOnSecond> {
        return cycleHistory
    }
}
