/*
 * Routes Android call audio between the earpiece, speaker and Bluetooth SCO, resets that routing,
 * and inspects output channel counts, each function fetching AudioManager from the given Context.
 * From API 31 (S) onward, routing goes through the communication-device API. Older releases
 * instead toggle the audio mode, the speakerphone flag and the SCO flags.
 */
@file:JvmName("AudioRouter")

package audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import logging.Logger

/**
 * Function that resets the AudioManager to its initial state.
 */
fun resetAudioRouting(context: Context) {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // clearCommunicationDevice exists only from API 31, hence the check; older releases fall back
    // to normal mode with speakerphone off.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        audioManager.clearCommunicationDevice()
    } else {
        audioManager.mode = AudioManager.MODE_NORMAL
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = false
    }
}

/**
 * Checks whether the first output device of the given type reports more than one channel.
 */
fun hasStereoOutput(context: Context, port: Int): Boolean {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    for (device in audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
        // Only the first output device whose type equals port is examined; later devices of the
        // same type are ignored, and no match returns false.
        if (device.type == port) {
            // An empty channelCounts array gives false; counts of {1, 2} give true.
            return device.channelCounts.any { it > 1 }
        }
    }
    return false
}

/**
 * Routes the audio output to the device of the given type.
 * @return true if successful, false if it failed or no compatible devices were found.
 */
fun setAudioOutputDevice(context: Context, type: Int): Boolean {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val isSuccessful =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A null current device compares unequal, so the lookup below runs; a matching current
            // device counts as success without any change.
            val isAlreadySet = audioManager.communicationDevice?.type == type
            if (!isAlreadySet) {
                val device = audioManager.availableCommunicationDevices.find { it.type == type }
                // The result is setCommunicationDevice's own boolean; no available device of this
                // type gives false.
                if (device != null) audioManager.setCommunicationDevice(device) else false
            } else {
                true
            }
        } else {
            // The legacy path knows only earpiece, speaker and SCO; any other type leaves
            // AudioManager untouched and returns false.
            when (type) {
                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> {
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = false
                    @Suppress("DEPRECATION")
                    audioManager.isBluetoothScoOn = false
                    @Suppress("DEPRECATION")
                    audioManager.stopBluetoothSco()
                    true
                }
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> {
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = true
                    @Suppress("DEPRECATION")
                    audioManager.isBluetoothScoOn = false
                    @Suppress("DEPRECATION")
                    audioManager.stopBluetoothSco()
                    true
                }
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> {
                    audioManager.mode = AudioManager.MODE_NORMAL
                    @Suppress("DEPRECATION")
                    audioManager.isBluetoothScoOn = true
                    @Suppress("DEPRECATION")
                    audioManager.startBluetoothSco()
                    audioManager.isSpeakerphoneOn = false
                    true
                }
                else -> {
                    false
                }
            }
        }
    // The outcome is logged on both paths, with the type as its raw integer.
    Logger.log("Audio output device set to $type : $isSuccessful")
    return isSuccessful
}
