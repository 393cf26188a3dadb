/*
 * Gathers device identity and build details into a PhoneEvent on the phone-info feature and always
 * reports a pass to the view under code 2. Build fields are copied directly. The identifiers come
 * from AlrelioPref and ReadDeviceUtils inside one try block, so a failure there only skips the
 * remaining identifiers. Root status is the OR of three checks: a test-keys build tag, an existing
 * su binary at a known path, and `which su` printing any output.
 */
package app.diagnosis2

import oneplus.consumer.android.R

import android.content.Context
import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisTest
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView
import logging.Logger
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.model.event.PhoneEvent

class PhoneInfoDiagnosis(private var view: DiagnosisView, private var phoneInfo: DiagnosisFeature, private var context: Context, private var diagnosisFeatureParameter: DiagnosisFeatureParameter, private var alrelioPref: AlrelioPref) : DiagnosisTest() {

    override fun runDiagnosis() {
        val phoneEvent = if (phoneInfo.event != null && phoneInfo.event is PhoneEvent)
            phoneInfo.event as PhoneEvent
        else PhoneEvent()
        phoneEvent.brand = Build.BRAND
        phoneEvent.device = Build.DEVICE
        phoneEvent.model = Build.MODEL
        phoneEvent.hardware = Build.HARDWARE
        phoneEvent.product = Build.PRODUCT
        phoneEvent.manufacturer = Build.MANUFACTURER

        // isLava selects Build.DISPLAY as the software version; otherwise
        // Build.VERSION.INCREMENTAL is used.
        if (diagnosisFeatureParameter.isLava) {
            phoneEvent.softwareVersion = Build.DISPLAY

        } else {
            phoneEvent.softwareVersion = Build.VERSION.INCREMENTAL
        }
        // If one lookup throws, the ones after it are skipped. For example, a failure on imei2
        // leaves serial at whatever the event already held.
        try {
            phoneEvent.imei1 = alrelioPref.getProductUniqueID("")
            phoneEvent.imei2 = ReadDeviceUtils.getAlternateIMEIWithoutAskingPermission(context, alrelioPref)
            phoneEvent.serial = ReadDeviceUtils.getSerialAndDoNotAskPermission(context, alrelioPref)
        } catch (e: Exception) {
            Logger.log(" Exception : " + e.message)
        }


        phoneEvent.androidVersion = Build.VERSION.RELEASE
        phoneEvent.sdkVersion = Build.VERSION.SDK_INT
        phoneEvent.rooted = isRooted()
        // rootedString calls isRooted again, so every check, including starting the which process,
        // runs a second time.
        phoneEvent.rootedString = rootedString
        // The status is set to 1 whatever the root result or identifier lookups produced.
        phoneInfo.status = 1
        phoneEvent.status = phoneInfo.status
        phoneInfo.event = phoneEvent
        view.onDiagnosisResult(
            2,
            true
        )
    }

    private val rootedString: String
        private get() = if (isRooted()) context.getString(R.string.serv_yes) else context.getString(
            R.string.serv_no
        )

    private fun hasTestKeys(): Boolean {
        val buildTags = Build.TAGS
        // A null tag string counts as not rooted, and the match is case-sensitive.
        return buildTags != null && buildTags.contains(
            "test-keys",
            false
        )
    }

    private fun hasSuperuserApk(): Boolean {
        val suexe = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su", "/su/bin/su"
        )
        // Returns at the first path that exists.
        for (su in suexe) {
            if (File(su).exists()) {
                return true
            }
        }
        return false
    }

    private fun canExecuteWhichSu(): Boolean {
        var process: Process? = null
        var result = false
        try {
            // Any line of output counts as su being present. Any Throwable, for example when the
            // which binary is absent, leaves the result false, and the finally block destroys the
            // process.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val `in` = BufferedReader(
                InputStreamReader(
                    process.inputStream
                )
            )
            if (`in`.readLine() != null) {
                result = true
            }
        } catch (e: Throwable) {
            //do nothing
        } finally {
            process?.destroy()
        }
        return result
    }

    private fun isRooted(): Boolean {
        // Short-circuits, so the process check runs only when the first two checks fail.
        return hasTestKeys() || hasSuperuserApk() || canExecuteWhichSu()
    }
}
