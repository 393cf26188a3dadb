/*
 * Determines whether Wi-Fi works and records the outcome as a WifiEvent on the Wi-Fi feature,
 * reporting to the view under code 10. checkStatus first branches on hotspot state. With the
 * hotspot on and no permission it reports an error message; with the hotspot on and permission
 * granted it shows a bottom sheet instead of a result. Otherwise it queries WifiManager. Every
 * path that reports a result writes the wifiEvent field back to the feature with the current
 * status.
 */
package app.diagnosis2

import oneplus.consumer.android.R

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView
import alrelio.consumer.diagnosissdk.diagnosis.core.WifiBaseDiagnosis
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.isHotSpotOn
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.model.event.WifiEvent

class WifiDiagnosis(private var view: DiagnosisView, private var wifiFeature: DiagnosisFeature, private var context: Context, private var diagnosisFeatureParameter: DiagnosisFeatureParameter, private var alrelioPref: AlrelioPref) : WifiBaseDiagnosis() {
    /**
     * Captured once at construction and reused by every call, so repeated checks keep mutating the
     * same object.
     */
    private var wifiEvent: WifiEvent = if (wifiFeature.event != null && wifiFeature.event is WifiEvent) wifiFeature.event as WifiEvent else WifiEvent()

    override fun isSupported(): Boolean {
        // Requires both the system feature flag and an available Wi-Fi service.
        return (context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI) && context.applicationContext.getSystemService(Context.WIFI_SERVICE) != null)
    }

    override fun checkStatus(wifiPermissionGranted: Boolean, type: Int) {
        if ((isHotSpotOn(context)) && !wifiPermissionGranted) {
            val errorMessage =
                context.getString(R.string.serv_hotspot_was_on)
            showErrorMessage(errorMessage)
        } else if (isHotSpotOn(context) && wifiPermissionGranted)
            // This path neither reports a result nor changes the feature.
            showWifiBottomSheet()
        else {
            var result = false //if true wifi is working
            try {
                val wifiManager =
                    (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                val wifiInfo = wifiManager.connectionInfo
                if (wifiManager.isWifiEnabled) {
                    wifiFeature.status = 1
                    result = true

                } else {
                    // With isTenor set and type 3 or 4, Wi-Fi is not toggled and status 3 is
                    // recorded with a message. Otherwise a successful enable is switched straight
                    // back off and counts as working. A refused enable leaves the status as it was
                    // before this call.
                    if (diagnosisFeatureParameter.isTenor && (type == 4 || type == 3)) {
                        val errorMessage = context.getString(R.string.serv_wifi_was_off)
                        wifiFeature.status = 3
                        wifiEvent.message = errorMessage
                    } else if (wifiManager.setWifiEnabled(true)) {
                        wifiManager.setWifiEnabled(false)
                        wifiFeature.status = 1
                        result = true
                    } else {
                        result = false
                    }
                }

                // A failure while reading connection details sets status 2 but keeps result
                // unchanged, so the view can be told true while the status is 2.
                try {
                    // Missing connection info falls back to 0 or an empty string.
                    wifiEvent?.setFrequency(wifiInfo?.frequency ?: 0)
                    wifiEvent?.set5GHz(wifiManager.is5GHzBandSupported)
                    wifiEvent?.setMACAddress(wifiInfo?.macAddress ?: "")
                    wifiEvent?.setSignalStrength(wifiInfo?.rssi ?: 0)
                    wifiEvent?.setMaxWifiSpeed(wifiInfo?.linkSpeed ?: 0)
                    wifiEvent?.setSSID(wifiInfo?.ssid ?: "")
                    wifiEvent?.setBSSID(wifiInfo?.bssid ?: "")

                } catch (e: Exception) {
                    wifiFeature.status = 2
                }

            } catch (e: Exception) {
                // Reached only before result becomes true, so the view is told false.
                wifiFeature.status = 2
            } finally {
                // Runs on every non-hotspot path, so the feature and the view are always updated,
                // even after an exception.
                wifiEvent.status = wifiFeature.status
                wifiFeature.event = wifiEvent
                view.onDiagnosisResult(
                    10,
                    result
                )
            }
        }
    }

    /**
     * Records status 3 with the message on the shared event and reports a failure.
     */
    fun showErrorMessage(msg: String) {
        wifiFeature.status = 3
        wifiEvent?.message = msg
        wifiFeature.event = wifiEvent
        view.onDiagnosisResult(
            10,
            false
        )
    }

    private fun showWifiBottomSheet() {
        // The bottom sheet is identified by 5 both in the call and in BottomSheetInfo; the empty
        // strings and 0 fill positional fields.
        view.showBottomSheet(
            5,
            BottomSheetInfo(
                5,
                context.getString(R.string.serv_hotspot_sheet_title),
                context.getString(R.string.serv_hotspot_sheet_message),
                "",
                0,
                context.getString(R.string.serv_hotspot_sheet_positive),
                context.getString(R.string.serv_hotspot_sheet_negative),
                ""
            )
        )
    }
}
