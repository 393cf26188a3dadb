/*
 * Reads the current battery state, stores it on the battery feature as a BatteryEvent, and reports
 * a pass or fail to the view under code 3. It first checks for a sticky ACTION_BATTERY_CHANGED
 * broadcast. Only when one exists does it query BatteryInfoReader, fill the event and map the
 * health string to a feature status. Both the status and the event are written back to the feature
 * before returning.
 */
package app.diagnosis2

import oneplus.consumer.android.R

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import battery.BatteryInfoReader
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisTest
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView
import com.google.gson.Gson
import logging.Logger
import alrelio.base.sdk.data.AlrelioPref
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.model.event.BatteryEvent

class BatteryDiagnosis(private var view: DiagnosisView, private var batteryFeature: DiagnosisFeature, private var context: Context, private var diagnosisFeatureParameter: DiagnosisFeatureParameter, private var alrelioPref: AlrelioPref) : DiagnosisTest() {
    override fun runDiagnosis() {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver returns the last sticky battery broadcast without
        // subscribing. When there is none, nothing is recorded and the view is never called.
        val intent = context.registerReceiver(null, intentFilter)
        if (intent != null) {

            val batteryInfo = BatteryInfoReader(context).batteryInfo
            batteryInfo.voltage = voltage
            // An existing BatteryEvent on the feature is reused, so fields set elsewhere survive;
            // an event of any other type is replaced by a fresh one.
            val batteryEvent = if (batteryFeature.event != null && batteryFeature.event is BatteryEvent)
                batteryFeature.event as BatteryEvent
            else BatteryEvent()
            batteryEvent.level = batteryInfo.level
            batteryEvent.health = batteryInfo.health
            batteryEvent.batteryState = batteryInfo.status
            // A missing capacity is stored as 0.0.
            batteryEvent.capacity = batteryInfo.capacity ?: 0.0
            batteryEvent.temperature = batteryInfo.temprature


            // Health is compared case-insensitively with localized strings. Good gives status 1
            // and a pass, unknown gives status 3 but still a pass, and anything else gives status
            // 2 and a fail.
            if (batteryInfo.health.equals(context.getString(R.string.serv_health_good), true)) {
                batteryFeature.status = 1
                view.onDiagnosisResult(
                    3,
                    true
                )
            } else if (batteryInfo.health.equals(
                    context.getString(R.string.serv_health_unknown),
                    true
                )
            ) {
                batteryFeature.status = 3
                view.onDiagnosisResult(
                    3,
                    true
                )
            } else {
                batteryFeature.status = 2
                view.onDiagnosisResult(
                    3,
                    false
                )
            }

            Logger.log(Gson().toJson(batteryInfo))
            // Copied after the branch so the event carries the same status as the feature.
            batteryEvent.status = batteryFeature.status
            batteryFeature.event = batteryEvent
        }
    }

    companion object {
        private const val voltage = "3.8 V"
    }
}
