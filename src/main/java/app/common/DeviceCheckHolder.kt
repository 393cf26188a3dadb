/*
 * Holds NO_OP, a DeviceCheckCallbacks that does nothing. Both Boolean checks return false,
 * checkAppStatus never calls its consumer, and openNextScreen neither navigates nor runs
 * finishActivity.
 */
package app.common

import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.ReadDeviceUtils

class DeviceCheckHolder {
  companion object {
    @JvmField
    val NO_OP: DeviceCheckCallbacks = object : DeviceCheckCallbacks {
      override fun checkReadPermission(
          readDeviceUtils: ReadDeviceUtils, permission: String?, context: Activity): Boolean {
        return false
      }

      // A caller waiting on the consumer never gets a result from this implementation.
      override fun checkAppStatus(
          context: Context,
          appId: String,
          apiTracker: java.util.ArrayList<String>,
          consumer: Consumer<Boolean>
      ) {

      }

      override fun openNextScreen(
          context: Activity,
          clearStack: Boolean,
          finishActivity: Runnable,
          alrelioPref: AlrelioPref
      ) {

      }

      override fun isDeviceReadable(readDeviceUtils: ReadDeviceUtils) = false
    }
  }
}
