/*
 * Checks whether the device has secondary external storage and reports the result to the diagnosis
 * runner. checkStorage measures the second external files directory with StatFs and converts bytes
 * to GB. It rounds the total to a nominal card size and writes both figures into the shared
 * StorageEvent. If that directory is missing, three fallback probes can still report storage as
 * present. On every path the status is copied into the event, the event is attached to the feature
 * and the view moves to state 8.
 */
package app.diagnosis2

import android.content.Context
import android.os.StatFs
import android.text.TextUtils
import androidx.core.content.ContextCompat
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.Scanner
import com.google.gson.Gson
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisTest
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView
import logging.Logger
import alrelio.base.sdk.data.AlrelioPref
import storage.ConfigStore
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.model.Memory
import alrelio.consumer.diagnosissdk.diagnosis.model.event.StorageEvent

class ExternalMemoryCheck(
    private val view: DiagnosisView,
    private val externalMemory: DiagnosisFeature,
    private val context: Context,
    private val diagnosisFeatureParameter: DiagnosisFeatureParameter,
    private val alrelioPref: AlrelioPref
) : DiagnosisTest() {
    /**
     * Reuses the feature's event when it is a StorageEvent, otherwise creates a new one; the
     * fallback branches leave its total and available untouched.
     */
    private val storageEvent: StorageEvent = externalMemory.event as? StorageEvent ?: StorageEvent()
    override fun checkStorage() {
        try {
            val externalStorage: Array<File?> =
                ContextCompat.getExternalFilesDirs(context, null)
            // Index 0 is primary storage, and only a non-null index 1 is measured. Dividing by
            // 1024³ gives GB, so 32 000 000 000 bytes become about 29.802.
            if (externalStorage.size > 1 && externalStorage[1] != null) {
                val totalExternalSize =
                    getTotalSpace(externalStorage[1]!!) / (1024f * 1024f * 1024f)
                val availableExternalSize =
                    getAvailableSpace(externalStorage[1]!!) / (1024f * 1024f * 1024f)
                val usedExternalSize: Float = totalExternalSize - availableExternalSize
                val format2: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
                var total: String = "0.000"
                var available: String = "0.000"
                // The pattern keeps at most three fraction digits and drops trailing zeros, so
                // 16.0 formats as "16". If the instance is not a DecimalFormat, both strings stay
                // "0.000".
                if (format2 is DecimalFormat) {
                    format2.applyPattern("#.###")
                    total = format2.format(totalExternalSize.toDouble())
                    available = format2.format(availableExternalSize.toDouble())
                }
                // Turns any comma separator into a dot so toFloat can parse the string.
                available = available.replace(",", ".")
                total = total.replace(",", ".")
                var totalE: Float = total.toFloat()
                // Only the total is rounded to a nominal size, so 29.802 becomes 32; available
                // keeps its three-decimal value.
                totalE = roundCapacity(totalE)
                val availableE = available.toFloat()
                storageEvent.available = availableE
                storageEvent.total = totalE
                // The logged strings use the unrounded sizes with exactly three decimals, such as
                // "29.802 GB".
                val totalExternal: String = String.format(
                    Locale.US,
                    "%.3f",
                    totalExternalSize
                ) + " GB"
                val availableExternal: String = String.format(
                    Locale.US,
                    "%.3f",
                    availableExternalSize
                ) + " GB"
                val usedExternal: String =
                    String.format(Locale.US, "%.3f", usedExternalSize) + " GB"
                val memory: Memory = Memory(
                    "EXTERNAL_MEMORY",
                    totalExternal,
                    availableExternal,
                    usedExternal
                )
                Logger.log(Gson().toJson(memory))
                // Status is 1 when measurement or any fallback finds storage, -1 when none does
                // and 3 when an exception is thrown.
                externalMemory.status = 1
            } else if (hasExternalAppDataPath()) {
                // Fallback checks when no secondary storage directory is reported
                externalMemory.status = 1
            } else if (hasPrefExternalState()) {
                externalMemory.status = 1
            } else if (hasSdcard1Mount()) {
                externalMemory.status = 1
            } else {
                externalMemory.status = -1
            }
        } catch (e: Exception) {
            externalMemory.status = 3
        }
        // Also runs after an exception, so the event always carries the final status before the
        // view advances.
        storageEvent.status = externalMemory.status
        externalMemory.event = storageEvent
        view.showNextState(8,true)
    }

    override fun isAvailable(): Boolean {
        val externalStorage: Array<File?> =
            ContextCompat.getExternalFilesDirs(context, null)
        return externalStorage.size > 1 && externalStorage[0] != null && externalStorage[1] != null
    }

    private fun getAvailableSpace(path: File): Long {
        val stat: StatFs = StatFs(path.path)
        return stat.availableBytes
    }

    // Rounds a measured size in GB up to a nominal capacity
    private fun roundCapacity(totalE: Float): Float {
        var x = 1
        // Below 1 GB the value snaps up to 0.128, 0.256, 0.512 or 1, and a value equal to a step
        // stays on it: 0.3 gives 0.512 and 0.512 gives 0.512. From 1 GB up, x doubles until it
        // reaches the value: 29.802 goes 1, 2, 4, 8, 16, 32 and gives 32, while exactly 64 stays
        // 64.
        return if (totalE < 1) {
            when {
                totalE > (1 * 0.512) -> {
                    1f
                }

                totalE > (1 * 0.256) -> {
                    0.512f
                }

                totalE > (1 * 0.128) -> {
                    0.256f
                }

                else -> {
                    0.128f
                }
            }
        } else {
            while (x.toFloat() < totalE) {
                x = x shl 1
            }
            x.toFloat()
        }
    }

    private fun getTotalSpace(path: File): Long {
        val stat: StatFs = StatFs(path.path)
        return stat.totalBytes
    }


    private fun hasSdcard1Mount(): Boolean {
        var sdcard = false
        try {
            // Scans every line of the mount table for a FUSE mount on /storage/sdcard1 and keeps
            // going past a match. An exception is logged and whatever was found so far is
            // returned.
            val file: File = File("/proc/mounts")
            if (file.exists()) {
                val sc: Scanner = Scanner(file)
                while (sc.hasNext()) {
                    val t: String = sc.nextLine()
                    if (t.contains("/dev/fuse /storage/sdcard1")) {
                        sdcard = true
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage?.let { Logger.log(it) }
        }
        return sdcard
    }

    private fun hasPrefExternalState(): Boolean {
        // Only a stored 1 counts as present; a missing key reads as -1 and so as absent.
        return ConfigStore.getInt("diagnosisExternalMemoryStateKey", -1) == 1
    }

    private fun hasExternalAppDataPath(): Boolean {
        val dirs = ContextCompat.getExternalFilesDirs(context, null)
        if (dirs.size > 1) {
            // Skips the primary entry and returns true when any later non-null entry's absolute
            // path lies under the emulated primary storage's Android/data folder.
            for (file in dirs.drop(1)) {
                if (file != null && !TextUtils.isEmpty(file.absolutePath)) {
                    val path = file.absolutePath
                    if (path.startsWith("/storage/emulated/0/Android/data/")) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
