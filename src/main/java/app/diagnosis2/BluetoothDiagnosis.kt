/*
 * Checks whether Bluetooth is switched on and records the outcome on the Bluetooth feature as a
 * StatusEvent, reporting to the view under code 4. The adapter is looked up once at construction,
 * and both isSupported and checkStatus rely on it. A null adapter is treated as no Bluetooth
 * hardware.
 */
package app.diagnosis2

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import alrelio.consumer.diagnosissdk.diagnosis.core.BluetoothBaseDiagnosis
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView
import logging.Logger
import alrelio.base.sdk.data.AlrelioPref
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.model.event.StatusEvent

class BluetoothDiagnosis(private var view: DiagnosisView, private var bluetoothFeature: DiagnosisFeature, private var diagnosisFeatureParameter: DiagnosisFeatureParameter, private var alrelioPref: AlrelioPref, private var context: Context) : BluetoothBaseDiagnosis() {

    private var bluetoothAdapter: BluetoothAdapter? = null

    init {
        // The nullable cast means a missing service leaves bluetoothAdapter null instead of
        // throwing.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        bluetoothAdapter = bluetoothManager?.adapter
    }

    @SuppressLint("MissingPermission")
    override fun checkStatus(type: Int) {
        Logger.log("wow", "checkBluetoothStatus: ")
        // Any non-null event is cast to StatusEvent without a type check, so an event of another
        // type throws ClassCastException here.
        val bluetoothEvent = if (bluetoothFeature.event != null) bluetoothFeature.event as StatusEvent else StatusEvent()
        var result = false
        when {
            bluetoothAdapter == null -> {
                // Device doesn't support Bluetooth
                bluetoothFeature.status = -1
            }
            bluetoothAdapter?.isEnabled == true -> {
                bluetoothFeature.status = 1
                result = true
            }
            else -> {
                // Disabled Bluetooth gives status 3 when isTenor is set and type is 3 or 4,
                // otherwise 2; the result is false either way. For example, isTenor with type 4
                // gives 3, while type 1 gives 2.
                bluetoothFeature.status =
                    if (diagnosisFeatureParameter.isTenor && (type == 4 || type == 3))
                        3
                    else
                        2
                result = false
            }
        }
        bluetoothEvent.status = bluetoothFeature.status

        bluetoothFeature.event = bluetoothEvent

        view.onDiagnosisResult(4,
            result
        )
    }

    override fun isSupported(): Boolean {
        // Both the system feature flag and a non-null adapter are required.
        return ((context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) && (bluetoothAdapter != null))
    }


}
