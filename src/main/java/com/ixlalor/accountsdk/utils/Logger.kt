package com.ixlalor.accountsdk.utils

import android.util.Log
import com.ixlalor.accountsdk.config.OPAccountConfigProxy

/**
 * The SDK's log; debug lines are written only when the host's config turns logging on.
 */
object Logger {
    private const val TAG = "AccountSDK"

    @JvmStatic
    fun d(message: Any?) = d(TAG, message)

    @JvmStatic
    fun d(tag: String, message: Any?) {
        if (logOn()) Log.d(tag, message.toString())
    }

    @JvmStatic
    fun e(message: Any?) {
        Log.e(TAG, message.toString())
    }

    private fun logOn(): Boolean = try {
        OPAccountConfigProxy.openLog()
    } catch (notConfigured: UninitializedPropertyAccessException) {
        false
    }
}
