/*
 * Plays one tone at a time through the shared instance. play starts a fresh ToneThread and posts
 * stop to the main looper after the duration. stop releases and interrupts the thread, clears
 * pending callbacks and resets playing, so a later play can start; a play made while a tone runs
 * is ignored.
 */
package app.audio

import android.content.Context
import android.os.Handler
import android.os.Looper

class TonePlayer private constructor() {

    private var toneThread: ToneThread? = null
    private var playing = false
    private val handler = Handler(Looper.getMainLooper())

    fun play(
        context: Context?,
        frequency: Int,
        durationSeconds: Int,
        volume: Float,
        audioOutputSink: AudioOutputMode
    ) {
        if (playing)
            return

        stop()

        toneThread = ToneThread(context, frequency, durationSeconds, volume, audioOutputSink)
        toneThread!!.start()
        playing = true

        handler.postDelayed({ stop() }, durationSeconds * 1000L)
    }

    fun stop() {
        toneThread?.release()
        toneThread?.interrupt()
        toneThread = null
        handler.removeCallbacksAndMessages(null)
        playing = false
    }

    companion object {
        val instance = TonePlayer()
    }
}
