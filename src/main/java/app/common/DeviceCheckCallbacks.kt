/*
 * Declares the hooks for device checks: whether the device is readable, whether a read permission
 * is held, an app-status check that reports a Boolean through a Consumer, and moving on to the
 * next screen.
 */
package app.common

import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.ReadDeviceUtils

interface DeviceCheckCallbacks {
  fun isDeviceReadable(readDeviceUtils: ReadDeviceUtils): Boolean
  fun checkAppStatus(context: Context, appId: String, apiTracker: java.util.ArrayList<String>, consumer: Consumer<Boolean>)
  fun openNextScreen(context: Activity, clearStack: Boolean, finishActivity: Runnable, alrelioPref: AlrelioPref)
  fun checkReadPermission(readDeviceUtils: ReadDeviceUtils, permission: String?, context: Activity): Boolean
}
