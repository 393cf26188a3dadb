/*
 * Generates graphics load by repeatedly filtering a source image with the RenderScript Toolkit on
 * one worker thread, and samples the iteration count every ten seconds. The source bitmap is
 * loaded lazily through BlurBitmapFactory: from a file in the app's external files directory if it
 * exists, otherwise from a bundled drawable. start raises the running flag first, then launches
 * the worker and a sampler coroutine, both of which stop once running is cleared. The worker
 * increments cycleCount under the object's lock, and the sampler records it with loadPercent into
 * gpuCycles before zeroing it.
 */
package app.load

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.renderscript.BlendingMode
import com.google.android.renderscript.Toolkit
import diagnosis.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import alrelio.consumer.diagnosissdk.diagnosis.activity.BatteryHealthActivity
import alrelio.consumer.diagnosissdk.diagnosis.model.GPUCycleOnSecond
import java.io.File

class GpuLoad(context: Context, private val cycleLimit: Int) : ThreadedLoad(context) {
    private var cycleCount = 0L
    private var secondCount = 0
    private var loadPercent = 0
    private val gpuCycles = ArrayList<GPUCycleOnSecond>()

    private val lazySourceBitmap = lazy {
        BlurBitmapFactory.loadBlurBitmap(context)
    }

    private val lazyBlurBitmaps = lazy {
        // Holds one slot; if allocating a bitmap with the source's size and config throws
        // OutOfMemoryError, the slot starts as null.
        Array<Bitmap?>(1) { index ->
            try {
                Bitmap.createBitmap(
                    lazySourceBitmap.value.width,
                    lazySourceBitmap.value.height,
                    lazySourceBitmap.value.config
                )
            } catch (e: OutOfMemoryError) {
                null
            }
        }
    }

    override fun start() {
        super.start()
        cycleCount = 0L

        threadList.add(kotlin.concurrent.thread {
            var alpha = 1f
            while (running.get()) {
                alpha += 1.0f
                // alpha steps 2, 3, … up to 50 and then resets to 1, so the filter mix repeats
                // every 49 iterations.
                if (alpha == 50f) {
                    alpha = 1f
                }
                // The two kernels are weighted in opposite directions: at alpha 10 the sharpen
                // centre 1 becomes 0.9 and the edge centre -4 becomes -0.4.
                val bitmapSharpened = Toolkit.convolve(
                    lazySourceBitmap.value,
                    sharpenKernel.map { m -> (100f - alpha) * 0.01f * m }.toFloatArray()
                )
                val bitmapExtracted = Toolkit.convolve(
                    lazySourceBitmap.value,
                    edgeKernel.map { m -> alpha * 0.01f * m }.toFloatArray()
                )
                // Multiplies the edge image into bitmapSharpened in place, and that result then
                // replaces slot 0.
                Toolkit.blend(BlendingMode.MULTIPLY, bitmapExtracted, bitmapSharpened)
                lazyBlurBitmaps.value[0] = bitmapSharpened

                synchronized(this@GpuLoad) {
                    cycleCount++

                    if (cycleCount == limit.toLong()) {
                        secondCount++
                        cycleCount -= limit
                    }
                }
            }
        })

        GlobalScope.launch {
            while (running.get()) {
                // Records before waiting, so the first sample is taken right after start.
                synchronized(this@GpuLoad) {
                    gpuCycles.add(
                        GPUCycleOnSecond(
                            cycleCount,
                            loadPercent
                        )
                    )
                    cycleCount = 0
                }
                delay(10000L)
            }
        }
    }

    override fun setLoadPercent(percent: Int) {
        loadPercent = percent
    }

    override fun getCycles(): List<GPUCycleOnSecond> {
        return gpuCycles
    }

    companion object BlurBitmapFactory {
        private val sharpenKernel =
            floatArrayOf(0.0f, -0.2f, 0.0f, -0.2f, 1f, -0.2f, 0.0f, -0.2f, 0.0f)
        private val edgeKernel =
            floatArrayOf(0.0f, 1f, 0.0f, 1f, -4f, 1f, 0.0f, 1f, 0.0f)

        fun loadBlurBitmap(context: Context): Bitmap {
            val fileBitmap = File("${context.getExternalFilesDir(null)?.absolutePath}/${BatteryHealthActivity.blurImageFileName()}")
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // The file is decoded as ARGB_8888, while the drawable fallback uses the default
            // decode options.
            val bitmap = if (fileBitmap.exists()) {
                BitmapFactory.decodeFile(fileBitmap.absolutePath, options)
            } else {
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.serv_blur,
                )
            }
            return bitmap
        }
    }
}
