/*
 * Plays a sequence of speaker tones and listens through the microphone for each one, passing the
 * feature when every tone is heard before a timer runs out. After the microphone permission check,
 * startTest may force the speakerphone, resets the counters, starts recording with this object as
 * listener and plays the first tone. Each analysed frame reaches onAudioData and is compared with
 * the current tone; a confirmed match stops it and plays the next. Running past the last tone sets
 * status 1, the timer sets status 2, and both stop audio and move the view to state 16.
 */
package app.diagnosis2

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import audio.hasStereoOutput
import audio.capture.AudioRecorder
import app.audio.AudioOutputMode
import app.audio.CallbackCounter
import app.audio.TonePlayer
import audio.analysis.AudioCalculator
import alrelio.consumer.diagnosissdk.diagnosis.core.AudioTest
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView
import logging.Logger
import alrelio.base.sdk.util.PermissionUtils
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity
import alrelio.consumer.diagnosissdk.diagnosis.constants.MICROPHONE_PERMISSION
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature

class SpeakerFrequencyTest(
    private val diagnosisActivityView: DiagnosisView,
    private val feature: DiagnosisFeature?,
    private val context: Context
) : AudioTest(), AudioRecorder.AudioDataListener {
    /**
     * Set once the test ends by success, timeout or stop; only onTimeout reads it.
     */
    private var finished: Boolean = false
    private var toneGenerator: AudioRecorder? = null

    /**
     * Each CallbackCounter pairs a target frequency in Hz, read back as priority, with the output
     * that plays it. Stereo devices get four tones, two per side; others get two mono tones.
     */
    private val tones: ArrayList<CallbackCounter> = if (hasStereoOutput(context, 2)) {
        arrayListOf(
            CallbackCounter(
                5000, AudioOutputMode.SPEAKER_STEREO_LEFT
            ),
            CallbackCounter(
                10000, AudioOutputMode.SPEAKER_STEREO_LEFT
            ),
            CallbackCounter(
                12000, AudioOutputMode.SPEAKER_STEREO_RIGHT
            ),
            CallbackCounter(
                5500, AudioOutputMode.SPEAKER_STEREO_RIGHT
            )
        )
    } else {
        arrayListOf(
            CallbackCounter(
                15900, AudioOutputMode.SPEAKER_MONO
            ),
            CallbackCounter(
                10000, AudioOutputMode.SPEAKER_MONO
            )
        )
    }
    /**
     * At -1 getCurrentTone returns null, so onAudioData ignores frames until playNextTone first
     * raises the index to 0.
     */
    private var toneIndex: Int = -1

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun isWiredHeadsetConnected(): Boolean {
        val inputs = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)
        val outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

        for (device in arrayOf(*inputs, *outputs)) {
            if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.type == AudioDeviceInfo.TYPE_USB_DEVICE) {
                return true
            }
        }
        return false
    }


    private fun enableSpeakerphone() {
        // Routing is forced to the speakerphone only while a wired or USB device is connected, so
        // tones do not go to the headset.
        if (isWiredHeadsetConnected()) {
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = true
        }
    }

    private fun startTest() {
        enableSpeakerphone()

        prepareTones()
        playNextTone()
        // The whole test gets 5 s per tone: 20 s for four tones, 10 s for two. This timer is never
        // cancelled, so the finished flag turns it into a no-op after success or a stop.
        Handler(
            Looper.getMainLooper()
        ).postDelayed({ onTimeout() }, (tones.size * 5 * 1000L))
    }

    private fun onTimeout() {
        if (!finished) {
            finished = true

            feature?.status = 2

            TonePlayer.instance.stop()

            stopAudio()
            diagnosisActivityView.activity?.runOnUiThread {
                diagnosisActivityView.showTimeout()

                diagnosisActivityView.showNextState(nextState= 16, removeHeader = true)
            }
        }
    }

    private fun playNextTone() {
        // Moving past the last index makes getCurrentTone null and takes the success branch: with
        // two tones, the third call sees index 2 and ends the test.
        toneIndex++
        Logger.log("playNextTone : playing tone of $toneIndex Hz")
        val tone: CallbackCounter? = getCurrentTone()
        if (tone != null) {
            TonePlayer.instance
                .play(this.context, tone.priority, 5, 0.8f, tone.outputMode)
        } else {
            // Success sets status 1 and, on the UI thread, moves to state 16, the same state a
            // timeout leads to.
            finished = true
            stopAudio()
            feature?.status = 1
            diagnosisActivityView.activity?.runOnUiThread {
                diagnosisActivityView.showNextState(nextState= 16, removeHeader = true)
            }
        }
    }

    private fun prepareTones() {
        // Reset on each start so a retried test begins at the first tone with fresh counters.
        toneIndex = -1

        for (tone in tones) {
            tone.reset()
        }

        toneGenerator = AudioRecorder(this)
        // A new recorder is stopped and then started, and it feeds analysed frames back to
        // onAudioData.
        toneGenerator!!.stopRecording()
        toneGenerator!!.startRecording(this.context)
    }

    // Accepts frequencies within 3 Hz of the tone while its counter is below 5
    private fun isFrequencyMatch(frequency: Double, tone: CallbackCounter): Boolean {
        // Both bounds are exclusive: for a 10000 Hz tone, 9997.5 and 10002.9 match, while 9997 and
        // 10003 are rejected, as is every frame once the counter reaches 5.
        return frequency > tone.priority - 3 && frequency < tone.priority + 3 && tone.count < 5
    }

    override fun onAudioData(audioCalculator: AudioCalculator) {
        val tone: CallbackCounter? = getCurrentTone()
        if (tone != null) {
            if (isFrequencyMatch(audioCalculator.getFrequency(), tone)) {
                Logger.log("Audio Calculator : Detected & verified Frequency " + tone.priority + " Hz")
                // Each match is passed to the counter's tickAndRun, and the block that stops this
                // tone and plays the next is handed to it to run.
                tone.tickAndRun {
                    TonePlayer.instance.stop()
                    playNextTone()
                }
            } else {
                Logger.log("Audio Calculator : Discarded " + audioCalculator.getFrequency() + " Hz as required freq was " + tone.priority)
            }
        }
    }

    override fun isAudioSupported(): Boolean {
        return context
            .packageManager
            .hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT) && context
            .packageManager
            .hasSystemFeature(
                PackageManager.FEATURE_MICROPHONE
            )
    }

    /** The runner moved on (skip, retry or quit): no more tones, recording or timeout. */
    fun stop() {
        // Setting finished first turns the pending timer into a no-op before playback and
        // recording stop.
        finished = true
        TonePlayer.instance.stop()
        stopAudio()
    }

    fun stopAudio() {
        toneGenerator?.stopRecording()

        try {
            // Resets mode and speakerphone even when enableSpeakerphone left them unchanged; a
            // RuntimeException here is only logged.
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.isSpeakerphoneOn = false
        } catch (e: RuntimeException) {
            Logger.log("Error in stopping the audio")
        }
    }

    private fun getCurrentTone(): CallbackCounter? {
        return tones.getOrNull(this.toneIndex)
    }

    override fun startWithPermission() {
        // The view is cast to DiagnosisActivity for the permission check, and startTest runs in
        // its callback.
        PermissionUtils.checkPermissionInRun(
            this.diagnosisActivityView as DiagnosisActivity, micPermission[0]
        ) { startTest() }
    }

    companion object {
        private val micPermission: Array<String> = MICROPHONE_PERMISSION
    }
}
