package alrelio.base.sdk.util

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import androidx.lifecycle.Lifecycle

/** Below this hinge angle, in degrees, a foldable counts as folded. */
private const val FOLDED_BELOW_DEGREES = 30f

/** What the hinge of a foldable reports. */
class FoldInfo(val isFolded: Boolean)

/**
 * Tells the callback each time the fold state of the device changes. Only a device with a hinge
 * angle sensor (a foldable) reports anything; on any other device the callback is never called.
 * The sensor stops when the activity is destroyed.
 */
fun checkForFoldable(activity: Activity, onFoldInfo: (FoldInfo) -> Unit?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
    val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
    val hinge = sensorManager.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE) ?: return
    val listener = object : SensorEventListener {
        private var lastFolded: Boolean? = null

        override fun onSensorChanged(event: SensorEvent) {
            if (activity.isDestroyed) {
                sensorManager.unregisterListener(this)
                return
            }
            val folded = event.values[0] < FOLDED_BELOW_DEGREES
            if (folded != lastFolded) {
                lastFolded = folded
                onFoldInfo(FoldInfo(folded))
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }
    sensorManager.registerListener(listener, hinge, SensorManager.SENSOR_DELAY_NORMAL)
}

/**
 * Decides, while the screen is at least started, whether the fold state is the one the screen
 * wants: onValid when it is, onInvalid (told whether the device is folded) when it is not.
 */
fun handleFoldStateOfDevice(
    state: Lifecycle.State,
    info: FoldInfo,
    keepDeviceFolded: Boolean,
    onInvalid: (Boolean) -> Unit,
    onValid: () -> Unit
) {
    if (!state.isAtLeast(Lifecycle.State.STARTED)) return
    if (info.isFolded == keepDeviceFolded) onValid() else onInvalid(info.isFolded)
}
