/*
 * Lists the output routes a tone can use, pairing each with a channel count, an AudioFormat
 * channel mask and a legacy AudioManager stream type.
 */
package app.audio

import android.media.AudioFormat
import android.media.AudioManager

enum class AudioOutputMode(
    val channelCount: Int,
    val channelMask: Int,
    val streamType: Int
) {
    EARPIECE_SPEAKER_MONO(1, AudioFormat.CHANNEL_OUT_MONO, AudioManager.STREAM_VOICE_CALL),
    SPEAKER_MONO(2, AudioFormat.CHANNEL_OUT_MONO, AudioManager.STREAM_MUSIC),
    SPEAKER_STEREO_LEFT(2, AudioFormat.CHANNEL_OUT_STEREO, AudioManager.STREAM_MUSIC),
    SPEAKER_STEREO_RIGHT(2, AudioFormat.CHANNEL_OUT_STEREO, AudioManager.STREAM_MUSIC)
}
