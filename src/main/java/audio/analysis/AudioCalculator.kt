package audio.analysis

import kotlin.math.abs

/**
 * Reads one buffer of 16-bit little-endian mono PCM, as AudioRecorder records it at 44.1 kHz: its
 * loudest sample and its frequency, counted from the zero crossings of the signal.
 */
class AudioCalculator(private val bytes: ByteArray, private val sampleRate: Int = 44100) {

    private val samples: ShortArray by lazy {
        ShortArray(bytes.size / 2) { i ->
            ((bytes[2 * i].toInt() and 0xff) or (bytes[2 * i + 1].toInt() shl 8)).toShort()
        }
    }

    /** The largest absolute sample (0..32768). */
    fun getAmplitude(): Int = samples.maxOfOrNull { abs(it.toInt()) } ?: 0

    /** The dominant frequency in Hz (half the zero crossings per second); 0 for a silent buffer. */
    fun getFrequency(): Double {
        if (samples.size < 2 || getAmplitude() == 0) return 0.0
        var crossings = 0
        for (i in 1 until samples.size) {
            if ((samples[i - 1] < 0 && samples[i] >= 0) || (samples[i - 1] >= 0 && samples[i] < 0)) crossings++
        }
        val seconds = samples.size.toDouble() / sampleRate
        return crossings / 2.0 / seconds
    }
}
