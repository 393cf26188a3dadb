/*
 * Reads and changes the system screen brightness and its automatic mode through Settings.System;
 * every write goes through putSetting, which first checks write permission, and a null context
 * gives a neutral result.
 */
package app.diagnosis.support

import android.content.Context
import android.provider.Settings

object ScreenBrightnessHelper {
    fun canWriteSettings(context: Context?): Boolean {
        context ?: return false
        return Settings.System.canWrite(context)
    }

    fun getScreenBrightness(context: Context?): Int {
        context ?: return -1
        // Without a default, getInt throws SettingNotFoundException if the value is absent.
        return Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    }

    fun isAutoBrightness(context: Context?): Boolean {
        context ?: return false
        // An absent mode defaults to 1, so it counts as automatic.
        val mode = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 1)
        return (mode == 1)
    }

    fun setScreenBrightness(context: Context?, brightness: Int) {
        context ?: return
        putSetting(context, Settings.System.SCREEN_BRIGHTNESS, brightness)
    }

    fun enableAutoBrightness(context: Context?) {
        context ?: return
        putSetting(context, Settings.System.SCREEN_BRIGHTNESS_MODE, 1)
    }

    fun disableAutoBrightness(context: Context?) {
        context ?: return
        putSetting(context, Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
    }

    fun putSetting(context: Context, name: String, value: Int) {
        // Without permission the write is skipped silently, and callers get no signal.
        if (!canWriteSettings(context)) return
        Settings.System.putInt(context.contentResolver, name, value)
    }
}
