package alrelio.base.sdk.fakephonedetection

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings

/**
 * Reads what the device says about itself, for the backend's fake-phone check (the map
 * AnalyticsHelper sends to feedDeviceAtlas): build identity, OS, screen, memory and storage, and the
 * product's unique id. Values that cannot be read are left out.
 */
class FakePhoneHelper {

    fun getDeviceDetails(context: Context?, productUniqueId: String?): HashMap<String, Any?> {
        val details = HashMap<String, Any?>()
        details["brand"] = Build.BRAND
        details["manufacturer"] = Build.MANUFACTURER
        details["model"] = Build.MODEL
        details["device"] = Build.DEVICE
        details["product"] = Build.PRODUCT
        details["hardware"] = Build.HARDWARE
        details["board"] = Build.BOARD
        details["fingerprint"] = Build.FINGERPRINT
        details["osVersion"] = Build.VERSION.RELEASE
        details["sdkInt"] = Build.VERSION.SDK_INT
        details["supportedAbis"] = Build.SUPPORTED_ABIS?.toList()
        if (!productUniqueId.isNullOrEmpty()) details["productUniqueId"] = productUniqueId
        if (context == null) return details

        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.let { details["androidId"] = it }

        val metrics = context.resources.displayMetrics
        details["screenWidthPx"] = metrics.widthPixels
        details["screenHeightPx"] = metrics.heightPixels
        details["screenDensityDpi"] = metrics.densityDpi

        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let { manager ->
            val memory = ActivityManager.MemoryInfo()
            manager.getMemoryInfo(memory)
            details["totalRamBytes"] = memory.totalMem
        }

        try {
            val stat = StatFs(Environment.getDataDirectory().path)
            details["totalStorageBytes"] = stat.blockCountLong * stat.blockSizeLong
        } catch (e: IllegalArgumentException) {
            // The data partition could not be read; the size stays out.
        }
        return details
    }
}
