/*
 * Helpers shared by the diagnosis screens and workers: they expand group names into features,
 * derive a run's status, reference and repair codes, and group the features that ran for the
 * result screen. Results not yet sent are kept as two JSON lists in the preferences, one per queue
 * key, each read and rewritten whole on every change. Callers take the newest entry, send it, then
 * delete it. A process-wide map remembers which entry each queue handed out, so the delete removes
 * that entry.
 */
package alrelio.consumer.diagnosissdk.diagnosis.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import alrelio.base.sdk.data.AlrelioPref
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.StickyBottomSheetDialog
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo
import alrelio.consumer.diagnosissdk.diagnosis.constants.DIAGNOSIS_GROUPS
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_MIRROR_TEST
import alrelio.consumer.diagnosissdk.diagnosis.constants.FULL_DIAGNOSIS_LIST
import alrelio.consumer.diagnosissdk.diagnosis.constants.IS_BACK_BUTTON_PRESSED
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisGroup
import alrelio.consumer.diagnosissdk.diagnosis.model.event.StatusEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Returns a fresh copy, so callers may change it without touching FULL_DIAGNOSIS_LIST.
 */
fun getFullDiagnosisList(): List<String> = ArrayList(FULL_DIAGNOSIS_LIST)

/** Expands group names to their features; a name that is no group is taken as a feature. */
fun getFeaturesFromGroup(groups: List<String>?): List<String> {
    // Keeps insertion order with no repeats: groups X [a, b] and Y [b, c] give [a, b, c], and a
    // null list gives an empty one.
    val features = LinkedHashSet<String>()
    groups?.forEach { group -> features.addAll(DIAGNOSIS_GROUPS[group] ?: listOf(group)) }
    return ArrayList(features)
}

/**
 * A feature listed in several groups maps to the first such group in the map's iteration order.
 */
fun groupOfFeature(name: String): String =
    DIAGNOSIS_GROUPS.entries.firstOrNull { name in it.value }?.key ?: name

/** 2 (faulty) when any feature failed, else 1. */
fun getResultStatus(features: List<DiagnosisFeature>?): Int =
    if (features?.any { it.status == 2 } == true) 2 else 1

/**
 * The mirror test's reference (type 1), which the mirror-test SDK left in the feature's event;
 * null when the run had none.
 */
fun getReferenceIdFromFeatures(type: Int, features: List<DiagnosisFeature>?): String? {
    if (type != 1) return null
    val mirror = features?.firstOrNull { it.name == FEATURE_MIRROR_TEST } ?: return null
    // The as? cast gives null for an event of any other type instead of throwing.
    return (mirror.event as? StatusEvent)?.value
}

/** The features that ran, grouped for the result screen in the order of the run. */
fun buildDiagnosisGroupFromHistory(features: List<DiagnosisFeature>?, pref: AlrelioPref?): ArrayList<DiagnosisGroup> {
    val groups = LinkedHashMap<String, DiagnosisGroup>()
    // Features with status 0 are left out, and a feature without a groupName is placed by
    // groupOfFeature; groups keep the order of their first feature.
    features?.filter { it.status != 0 }?.forEach { feature ->
        val groupName = feature.groupName ?: groupOfFeature(feature.name)
        groups.getOrPut(groupName) { DiagnosisGroup(groupName) }.features.add(feature)
    }
    return ArrayList(groups.values)
}

/** The repair (IRIS) codes of the failed features. */
fun getIRISCodeListFromFeatures(features: List<DiagnosisFeature>?, pref: AlrelioPref?): ArrayList<String> =
    ArrayList(features.orEmpty().filter { it.status == 2 }.map { it.irisCode ?: it.name })

fun getIRISCodePatternForRepair(irisCodes: List<String>?): String = irisCodes.orEmpty().joinToString(",")

/**
 * A given bundle is changed in place and returned; null yields a new one.
 */
fun setBundleBackPressedParameter(bundle: Bundle?, pressed: Boolean): Bundle =
    (bundle ?: Bundle()).apply { putBoolean(IS_BACK_BUTTON_PRESSED, pressed) }

/**
 * With hours 24 the window is 86,400,000 ms; a time in the future gives a negative gap and counts
 * as within.
 */
fun isDiagnosisDoneWithinSpecifiedhrs(time: Long, hours: Int): Boolean =
    System.currentTimeMillis() - time <= TimeUnit.HOURS.toMillis(hours.toLong())

fun getStickyBottomsheet(
    activity: Activity,
    tag: String?,
    info: BottomSheetInfo,
    cancelable: Boolean,
    callback: StickyBottomSheetDialog.StickyBottomSheetCallback?,
    featureParameter: DiagnosisFeatureParameter?
): Dialog = StickyBottomSheetDialog(activity, info, callback).apply { setCancelable(cancelable) }

/*
 * Results that could not be sent yet wait in the preferences, newest last: diagnosis results
 * (sent by postDiagnosis) and monitoring results (sent by sendUserEvent).
 */
private const val DIAGNOSIS_QUEUE = "diagnosisResultQueue"
private const val MONITORING_QUEUE = "monitoringResultQueue"

private fun readQueue(pref: AlrelioPref?, key: String): ArrayList<HashMap<String, Any?>> {
    val json = pref?.getString(key)
    if (json.isNullOrEmpty()) return ArrayList()
    // A stored literal null parses to null and falls back to an empty list; Gson reads untyped
    // numbers back as Double.
    return Gson().fromJson(json, object : TypeToken<ArrayList<HashMap<String, Any?>>>() {}.type) ?: ArrayList()
}

private fun writeQueue(pref: AlrelioPref?, key: String, queue: List<HashMap<String, Any?>>) {
    pref?.putString(key, Gson().toJson(queue))
}

/* The result last handed out per queue, so that deleting removes that one and not a newer one. */
private val handedOut = ConcurrentHashMap<String, HashMap<String, Any?>>()

/**
 * Clears the record when the queue is empty, so a later delete falls back to the last entry.
 */
private fun takeLast(pref: AlrelioPref?, key: String): HashMap<String, Any?>? =
    readQueue(pref, key).lastOrNull().also { if (it != null) handedOut[key] = it else handedOut.remove(key) }

private fun deleteHandedOut(pref: AlrelioPref?, key: String) {
    val queue = readQueue(pref, key)
    val sent = handedOut.remove(key)
    // Removes the last entry equal to the handed-out one; parsed maps compare by content, so a
    // re-read copy matches. With no record or no match, the last entry goes: [A, B] with B handed
    // out and C appended since becomes [A, C].
    val index = (if (sent == null) -1 else queue.lastIndexOf(sent)).takeIf { it >= 0 } ?: queue.lastIndex
    // An empty queue gives index -1, so nothing is removed.
    if (index >= 0) queue.removeAt(index)
    writeQueue(pref, key, queue)
}

/**
 * Appends, so the newest result sits last where takeLast finds it.
 */
fun saveDiagnosisResult(pref: AlrelioPref?, result: HashMap<String, Any?>) =
    writeQueue(pref, DIAGNOSIS_QUEUE, readQueue(pref, DIAGNOSIS_QUEUE) + result)

fun getLastSavedDiagnosisResult(pref: AlrelioPref?): HashMap<String, Any?>? = takeLast(pref, DIAGNOSIS_QUEUE)

fun deleteLastDiagnosisResult(pref: AlrelioPref?) =
    deleteHandedOut(pref, DIAGNOSIS_QUEUE)

fun isDiagnosisDataSynced(pref: AlrelioPref?): Boolean = readQueue(pref, DIAGNOSIS_QUEUE).isEmpty()

fun saveMonitoringResult(pref: AlrelioPref?, result: HashMap<String, Any?>) =
    writeQueue(pref, MONITORING_QUEUE, readQueue(pref, MONITORING_QUEUE) + result)

fun getLastSavedMonitoringResult(pref: AlrelioPref?): HashMap<String, Any?>? = takeLast(pref, MONITORING_QUEUE)

fun deleteLastMonitoringResult(pref: AlrelioPref?) =
    deleteHandedOut(pref, MONITORING_QUEUE)

fun isMonitoringDataSynced(pref: AlrelioPref?): Boolean = readQueue(pref, MONITORING_QUEUE).isEmpty()
