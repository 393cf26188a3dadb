package alrelio.base.sdk.util

import android.speech.tts.TextToSpeech

/**
 * Reads messages aloud for screens that guide the user hands-free. It speaks through the engine
 * it was given; without one it stays silent.
 */
class Speak {
    companion object {
        private var engine: TextToSpeech? = null

        fun say(message: String?) {
            if (message.isNullOrEmpty()) return
            engine?.speak(message, TextToSpeech.QUEUE_FLUSH, null, message.hashCode().toString())
        }

        fun stop() {
            engine?.stop()
        }
    }
}
