/*
 * Generates a sine tone as 16-bit PCM and plays it once on its own thread. run builds a mono or
 * interleaved stereo buffer for the output mode, with faded ends, then creates a streaming
 * AudioTrack, sets its clamped gain, starts it and writes the whole buffer before releasing it.
 * release can also be called from another thread to stop a track that is still playing.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.math.ceil
import kotlin.math.sin
import logging.Logger

class ToneThread(
    private val context: Context?,
    private val frequency: Int,
    private val durationSeconds: Int,
    private var volume: Float,
    private val outputMode: AudioOutputMode
) : Thread() {

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val BYTES_PER_FRAME = 2
    }

    private var started = false
    private var audioTrack: AudioTrack? = null

    private class PlaybackListener : AudioTrack.OnPlaybackPositionUpdateListener {
        override fun onMarkerReached(track: AudioTrack) {}
        override fun onPeriodicNotification(track: AudioTrack) {}
    }

    /**
     * Produces two bytes per sample, each scaled by volume and by the fade envelope; for example,
     * 2 seconds gives 88200 samples and 176400 bytes.
     */
    private fun buildMonoBuffer(durationSeconds: Int, frequency: Int, volume: Float): ByteArray {
        val sampleCount = ceil(durationSeconds * SAMPLE_RATE.toDouble()).toInt()
        val samples = DoubleArray(sampleCount)
        for (i in 0 until sampleCount) {
            samples[i] = volume * sin(frequency * 2.0 * Math.PI * i / SAMPLE_RATE)
        }
        val buffer = ByteArray(sampleCount * BYTES_PER_FRAME)
        var byteIndex = 0
        for (i in 0 until sampleCount) {
            val sample = applyFade(samples[i] * Short.MAX_VALUE, i, sampleCount).toInt().toShort()
            // Low byte first, then high byte, matching little-endian PCM_16BIT; the 0xFF00 mask
            // keeps the high byte of negative samples as well.
            buffer[byteIndex++] = (sample.toInt() and 0x00FF).toByte()
            buffer[byteIndex++] = ((sample.toInt() and 0xFF00) ushr 8).toByte()
        }
        return buffer
    }

    // Builds an interleaved stereo buffer from a left and a right mono buffer.
    // Layout per sample (4 bytes total):
    //   bytes 0-1 → left channel  (16-bit little-endian PCM)
    //   bytes 2-3 → right channel (16-bit little-endian PCM)
    private fun buildStereoBuffer(
        durationSeconds: Int,
        frequency: Int,
        leftVol: Float,
        rightVol: Float
    ): ByteArray {
        val left = buildMonoBuffer(durationSeconds, frequency, leftVol)
        val right = buildMonoBuffer(durationSeconds, frequency, rightVol)
        // Twice the mono size because every frame holds a left and a right sample, so a 1-second
        // tone becomes 176400 bytes.
        val stereo = ByteArray(left.size * 2)

        var srcIdx = 0
        // Steps four bytes per frame while srcIdx steps two bytes per mono sample; the range stops
        // before the final four bytes, which stay zero.
        for (i in 0 until stereo.size - 4 step 4) {
            stereo[i] = left[srcIdx]
            stereo[i + 1] = left[srcIdx + 1]
            stereo[i + 2] = right[srcIdx]
            stereo[i + 3] = right[srcIdx + 1]
            srcIdx += 2
        }
        return stereo
    }

    // Fades the first and the last twentieth of the tone in and out.
    private fun applyFade(sample: Double, index: Int, sampleCount: Int): Double {
        // For 1 second, sampleCount is 44100 and window is 2205: index 0 gives silence, index 1102
        // about half amplitude, and index 44099 the sample times 1/2205.
        val window = ceil(sampleCount / 20.0).toInt()
        return when {
            index in 0 until window -> sample * index / window
            index in sampleCount - window until sampleCount -> sample * (sampleCount - index) / window
            else -> sample
        }
    }

    private fun playWithAudioTrack() {
        if (!started) {
            started = true
            // Channel gains here are fixed at 1 or 0, so stereo left and right silence the other
            // channel; the volume field is applied later as track gain.
            val audioBuffer = when (outputMode) {
                AudioOutputMode.SPEAKER_MONO,
                AudioOutputMode.EARPIECE_SPEAKER_MONO ->
                    buildMonoBuffer(durationSeconds, frequency, 1f)

                AudioOutputMode.SPEAKER_STEREO_LEFT ->
                    buildStereoBuffer(durationSeconds, frequency, 1f, 0f)

                AudioOutputMode.SPEAKER_STEREO_RIGHT ->
                    buildStereoBuffer(durationSeconds, frequency, 0f, 1f)
            }

            try {
                // Uses the smallest buffer the device accepts for this rate and mask; in stream
                // mode the write below blocks until the whole tone is queued.
                val minBytes = AudioTrack.getMinBufferSize(
                    SAMPLE_RATE,
                    outputMode.channelMask,
                    AudioFormat.ENCODING_PCM_16BIT
                )
                val attrs = AudioAttributes.Builder()
                    .setLegacyStreamType(outputMode.streamType)
                    .build()
                val format = AudioFormat.Builder()
                    .setSampleRate(SAMPLE_RATE)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(outputMode.channelMask)
                    .build()

                audioTrack = AudioTrack.Builder()
                    .setAudioAttributes(attrs)
                    .setAudioFormat(format)
                    .setBufferSizeInBytes(minBytes)
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build()

                audioTrack!!.run {
                    // The marker sits at durationSeconds * 44100 frames, and the listener ignores
                    // it.
                    setNotificationMarkerPosition(durationSeconds * SAMPLE_RATE)
                    setPlaybackPositionUpdateListener(PlaybackListener())
                }

                // Clamps the gain into 0..getMaxVolume before setVolume.
                val maxVol = AudioTrack.getMaxVolume()
                when {
                    volume > maxVol -> volume = maxVol
                    volume < 0f -> volume = 0f
                }

                audioTrack!!.setVolume(volume)
                audioTrack!!.play()
                // play comes before write so the track drains while data streams in.
                audioTrack!!.write(audioBuffer, 0, audioBuffer.size)

            } catch (e: Exception) {
                Logger.d("" + e.message)
            }
            // Runs even after a caught exception.
            release()
        }
    }

    fun release() {
        // Only a playing track is stopped and released; started is reset only on that path.
        if (audioTrack != null && audioTrack?.playState == AudioTrack.PLAYSTATE_PLAYING) {
            try {
                audioTrack?.stop()
            } catch (e: IllegalStateException) {
                Logger.d("" + e.message)
            }
            audioTrack?.release()
            started = false
        }
    }

    override fun run() {
        super.run()
        playWithAudioTrack()
    }

}
