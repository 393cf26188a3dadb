/*
 * Captures microphone audio on a background thread and hands each filled buffer to a listener,
 * wrapped in an AudioCalculator. startRecording runs at most one thread at a time, and
 * stopRecording interrupts it and clears the field. recordLoop owns the AudioRecord from creation
 * to release. Capture is 44100 Hz mono 16-bit PCM, so one second of sound is 88200 bytes.
 */
package audio.capture

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Process
import androidx.core.content.ContextCompat
import audio.analysis.AudioCalculator
import logging.Logger

class AudioRecorder {
    private val AUDIO_SOURCE = MediaRecorder.AudioSource.DEFAULT
    private val SAMPLE_RATE = 44100
    private val CHANNEL_CONFIG: Int= AudioFormat.CHANNEL_IN_MONO
    private val AUDIO_FORMAT: Int = AudioFormat.ENCODING_PCM_16BIT

    private var recordThread: Thread? = null

    private var listener: AudioDataListener? = null

    constructor(listener: AudioDataListener?) {
        this.listener = listener
    }

    fun startRecording(context: Context) {
        // A second call does nothing while a thread exists. The field is cleared only by
        // stopRecording, so this still holds after the loop ends on its own, for example when
        // permission is missing.
        if (recordThread != null)
            return

        recordThread = Thread(Runnable {
            recordLoop(context)
        }
                , AudioRecorder::class.java.name)
        recordThread!!.start()

    }

    fun stopRecording() {
        recordThread?.interrupt()
        // Clearing the field lets a new start proceed; the loop checks its own thread's interrupt
        // flag.
        recordThread = null
    }

    private fun recordLoop(context: Context) {

        // Raises the recording thread's priority so reads keep pace with the incoming audio.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO)

        // buffer size in bytes
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
                CHANNEL_CONFIG, AUDIO_FORMAT)

        // Without RECORD_AUDIO the loop returns before creating an AudioRecord, so the listener
        // receives nothing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        val audioRecord = AudioRecord(
                AUDIO_SOURCE,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                bufferSize)

        // A recorder that failed to initialize is never started; the loop logs and returns before
        // startRecording.
        if (audioRecord.state == AudioRecord.STATE_UNINITIALIZED) {
            Thread.currentThread().interrupt()
            Logger.d("Provide Audio Permission first")
            return
        }

        // The buffer is bufferSize bytes at 2 bytes per mono sample; for example, 3584 bytes hold
        // 1792 samples, about 41 ms at 44100 Hz.
        val buffer = ByteArray(bufferSize)
        audioRecord?.startRecording()

        // stops once the thread is interrupted or no more data can be read
        while (!Thread.currentThread().isInterrupted) {
            // read blocks until data arrives, so an interrupt is only noticed after the current
            // read returns.
            val bufferReadResult = audioRecord.read(buffer, 0, bufferSize)
            // A return of zero, or a negative error code from read, ends the loop.
            if (bufferReadResult <= 0) {
                break
            }

            listener?.onAudioData(AudioCalculator(buffer))
        }

        // Stop and release run after the loop ends, whether by interrupt or by a failed read,
        // handing the recorder back to the system.
        audioRecord?.stop()
        audioRecord?.release()

    }

    /**
     * Called on the recording thread, not the main thread, once per successful read.
     */
    interface AudioDataListener {
        fun onAudioData(audioData: AudioCalculator)
    }
}
