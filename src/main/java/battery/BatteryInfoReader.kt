/*
 * Builds a fresh BatteryInfo on every read of batteryInfo. The level, health and status texts,
 * temperature and voltage come from the sticky battery broadcast, and the capacity comes from the
 * charge counter. Health and status codes pass through two lookups that map them to string
 * resources, and codes without a case fall back to the unknown text.
 */
package battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import oneplus.consumer.android.R
import java.util.Locale

/**
 * Reads the battery from the sticky ACTION_BATTERY_CHANGED broadcast and BatteryManager. Health
 * is given in the app's words (R.string.serv_health_*), which the battery test compares with.
 */
class BatteryInfoReader(private val context: Context) {

    /**
     * The defaults stand for no data: level -1, empty texts and a null capacity.
     */
    class BatteryInfo(
        var level: Int = -1,
        var health: String = "",
        var status: String = "",
        var capacity: Double? = null,
        var temprature: String = "",
        var voltage: String = ""
    )

    val batteryInfo: BatteryInfo
        get() {
            // Registering a null receiver does not subscribe; it only returns the last sticky
            // battery broadcast, or null if there is none.
            val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val info = BatteryInfo()
            if (intent == null) return info
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Level 150 on scale 200 gives 75, and integer division truncates. A missing level or
            // a zero scale leaves -1.
            info.level = if (level >= 0 && scale > 0) level * 100 / scale else -1
            info.health = context.getString(healthText(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)))
            info.status = context.getString(statusText(intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)))
            // The extra is in tenths of a degree, so 312 becomes "31.2 °C"; a missing extra shows
            // 0.0.
            info.temprature = String.format(Locale.ENGLISH, "%.1f °C", intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0)
            // The extra is in millivolts, so 4123 becomes "4.12 V".
            info.voltage = String.format(Locale.ENGLISH, "%.2f V", intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0)
            // The charge counter (µAh) at this level gives the full capacity in mAh, when the device reports it.
            val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
            val counter = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) ?: Int.MIN_VALUE
            // A counter of 3,000,000 µAh at level 75 gives 3000 × 100 / 75 = 4000.0 mAh. A level
            // of 0 or -1 leaves the capacity null.
            info.capacity = if (counter > 0 && info.level > 0) counter / 1000.0 * 100 / info.level else null
            return info
        }

    private fun healthText(health: Int): Int = when (health) {
        BatteryManager.BATTERY_HEALTH_GOOD -> R.string.serv_health_good
        BatteryManager.BATTERY_HEALTH_OVERHEAT -> R.string.serv_health_overheat
        BatteryManager.BATTERY_HEALTH_DEAD -> R.string.serv_health_dead
        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> R.string.serv_health_over_voltage
        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> R.string.serv_health_failure
        BatteryManager.BATTERY_HEALTH_COLD -> R.string.serv_health_cold
        else -> R.string.serv_health_unknown
    }

    /**
     * Status codes without a case fall back to the health section's unknown text.
     */
    private fun statusText(status: Int): Int = when (status) {
        BatteryManager.BATTERY_STATUS_CHARGING -> R.string.serv_battery_charging
        BatteryManager.BATTERY_STATUS_DISCHARGING -> R.string.serv_battery_discharging
        BatteryManager.BATTERY_STATUS_FULL -> R.string.serv_battery_full
        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.string.serv_battery_not_charging
        else -> R.string.serv_health_unknown
    }
}
