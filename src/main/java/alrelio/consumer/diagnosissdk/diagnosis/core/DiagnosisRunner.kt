package alrelio.consumer.diagnosissdk.diagnosis.core

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import app.diagnosis2.BatteryDiagnosis
import app.diagnosis2.BluetoothDiagnosis
import app.diagnosis2.ChargingCheck
import app.diagnosis2.ExternalMemoryCheck
import app.diagnosis2.FingerprintCheck
import app.diagnosis2.FlashlightCheck
import app.diagnosis2.HeadsetCheck
import app.diagnosis2.PhoneInfoDiagnosis
import app.diagnosis2.SpeakerFrequencyTest
import app.diagnosis2.SpeechCheck
import alrelio.android.consumer.diagnosis.TouchScreenCheckActivity
import alrelio.base.sdk.base.OnCompletionCallback
import alrelio.base.sdk.data.AlrelioPref
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_BATTERY
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_BLUETOOTH
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_CHARGING
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_EXTERNAL_STORAGE
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_FINGERPRINT
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_FLASHLIGHT
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_HEADSET
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_IDS
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_MIRROR_TEST
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_PHONE_INFO
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_SPEAKER
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_SPEECH
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_TOUCH
import alrelio.consumer.diagnosissdk.diagnosis.constants.FEATURE_WIFI
import alrelio.consumer.diagnosissdk.diagnosis.constants.FULL_DIAGNOSIS_LIST
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.model.event.DiagnosisEvent
import alrelio.consumer.diagnosissdk.diagnosis.model.event.StatusEvent
import alrelio.consumer.diagnosissdk.diagnosis.utils.groupOfFeature
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio as MirrorTest
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Runs the features of one diagnosis, one after the other, with the tests of app.diagnosis2. Each
 * test reports through the DiagnosisView; the view hands the report to [onTestEnded], which moves on.
 * A feature the device lacks ends with status -1; a test that ended without a status counts as
 * not conclusive (3). Everything the tests read comes from Android (Robolectric's shadows in tests).
 */
class DiagnosisRunner(
    private val context: Context,
    private val parameter: DiagnosisFeatureParameter,
    private val pref: AlrelioPref,
    private val view: DiagnosisView,
    private val onFinished: (List<DiagnosisFeature>) -> Unit
) {
    /**
     * A screen moves on through the main looper (a test may still be inside its callback); the
     * background worker, whose silent tests all report at once, moves on in place.
     */
    var moveOnInPlace = false

    val uuid: String = UUID.randomUUID().toString()
    val features: List<DiagnosisFeature> = buildFeatures(parameter)
    private var index = -1
    private val handler = Handler(Looper.getMainLooper())
    private var finished = false

    /** The test now running, so the screen can hand it the user's answer or stop it. */
    var currentTest: Any? = null
        private set

    val current: DiagnosisFeature? get() = features.getOrNull(index)

    fun start() {
        index = -1
        next()
    }

    /** Reports the end of the running feature; a result for another feature is ignored. */
    fun onTestEnded(featureId: Int, passed: Boolean) {
        val feature = current ?: return
        if (feature.id != featureId || finished) return
        if (feature.status == 0) feature.status = if (passed) 1 else 2
        stopCurrent()
        moveOn()
    }

    private fun moveOn() {
        if (moveOnInPlace) next() else handler.post { next() }
    }

    /** The user skipped the running feature (it fails). */
    fun skipCurrent() {
        current?.let { if (it.status == 0 || it.status == 3) it.status = 2; onTestEnded(it.id, false) }
    }

    /** Runs the current feature again (e.g. after "retry" on its sheet). */
    fun retryCurrent() {
        stopCurrent()
        current?.let { it.status = 0; runFeature(it) }
    }

    fun verify(value: Int) {
        when (val test = currentTest) {
            is FlashlightCheck -> test.verify(value)
            is SpeechCheck -> test.verify(value)
        }
    }

    fun stopCurrent() {
        when (val test = currentTest) {
            is ChargingCheck -> test.stop()
            is HeadsetCheck -> test.stop()
            is FlashlightCheck -> test.stop()
            is FingerprintCheck -> test.stop()
            is SpeechCheck -> test.release()
            is SpeakerFrequencyTest -> test.stop()
        }
        currentTest = null
    }

    fun cancel() {
        finished = true
        stopCurrent()
        handler.removeCallbacksAndMessages(null)
    }

    private fun next() {
        if (finished) return
        index++
        val feature = current
        if (feature == null) {
            finished = true
            onFinished(features)
            return
        }
        runFeature(feature)
    }

    private fun endUnavailable(feature: DiagnosisFeature) {
        feature.status = -1
        moveOn()
    }

    private fun runFeature(feature: DiagnosisFeature) {
        when (feature.name) {
            FEATURE_PHONE_INFO -> runSelfReporting(feature) { PhoneInfoDiagnosis(view, feature, context, parameter, pref).runDiagnosis() }
            FEATURE_BATTERY -> runSelfReporting(feature) { BatteryDiagnosis(view, feature, context, parameter, pref).runDiagnosis() }
            FEATURE_BLUETOOTH -> {
                val test = BluetoothDiagnosis(view, feature, parameter, pref, context)
                if (test.isSupported()) runSelfReporting(feature) { test.checkStatus(0) } else endUnavailable(feature)
            }
            FEATURE_WIFI -> {
                val test = app.diagnosis2.WifiDiagnosis(view, feature, context, parameter, pref)
                if (test.isSupported()) runSelfReporting(feature) { test.checkStatus(true, 0) } else endUnavailable(feature)
            }
            // checkStorage decides itself: a second volume, else the fallbacks of a phone that reports none.
            FEATURE_EXTERNAL_STORAGE -> runSelfReporting(feature) { ExternalMemoryCheck(view, feature, context, parameter, pref).checkStorage() }
            FEATURE_CHARGING -> ChargingCheck(view, feature, context, parameter, pref).also { currentTest = it }.start()
            FEATURE_HEADSET -> HeadsetCheck(view, feature, context, parameter, pref).also { currentTest = it }.start()
            FEATURE_FLASHLIGHT -> {
                val test = FlashlightCheck(view, feature, context, parameter, pref)
                if (test.isAvailable()) { currentTest = test; test.start2() } else endUnavailable(feature)
            }
            FEATURE_FINGERPRINT -> {
                val test = FingerprintCheck(view, feature, context, parameter, pref)
                if (test.isAvailable()) { currentTest = test; test.checkSupport() } else endUnavailable(feature)
            }
            FEATURE_SPEECH -> {
                val test = SpeechCheck(view, feature, context, parameter, pref)
                if (!test.isAvailable()) { endUnavailable(feature); return }
                currentTest = test
                var tts: TextToSpeech? = null
                tts = TextToSpeech(context) { status ->
                    if (status == TextToSpeech.SUCCESS) test.onInit(tts) else { feature.status = 3; onTestEnded(feature.id, false) }
                }
            }
            FEATURE_SPEAKER -> {
                val test = SpeakerFrequencyTest(view, feature, context)
                if (test.isAudioSupported()) { currentTest = test; test.startWithPermission() } else endUnavailable(feature)
            }
            FEATURE_TOUCH -> view.activity?.startActivityForResult(TouchScreenCheckActivity.createIntent(context), REQUEST_TOUCH)
                ?: endUnavailable(feature)
            FEATURE_MIRROR_TEST -> runMirrorTest(feature)
            else -> endUnavailable(feature)
        }
    }

    /** TouchScreenCheckActivity's answer ("result": 1 the grid was swiped, 2 faulty, 0 skipped). */
    fun onTouchResult(result: Int) = endScreenTest(FEATURE_TOUCH, if (result == 1) 1 else 2, null)

    /**
     * The mirror-test SDK's crack test, through its facade; its code ends the feature (405, the test
     * could not be run, is not conclusive) and its reference is kept for getReferenceIdFromFeatures.
     */
    private fun runMirrorTest(feature: DiagnosisFeature) {
        val activity = view.activity
        val mirrorTest = MirrorTest.instance
        if (activity == null || mirrorTest == null) { endUnavailable(feature); return }
        val parameters = VelsaRenParameters().apply {
            consumerID = parameter.consumerId
            productUniqueId = parameter.productUniqueId
            countryCode = parameter.countryCode
            appVersion = parameter.appVersion
            uniqueIdentifier = parameter.uniqueIdentifier
        }
        mirrorTest.startAlrelioTestAssistant(activity, parameters, object : OnCompletionCallback {
            override fun onComplete(code: Int, message: String?, referenceId: String?, params: HashMap<String, Any>?, bundle: Bundle?, requestCode: Int) =
                endScreenTest(FEATURE_MIRROR_TEST, when (code) { 200 -> 1; 405 -> 3; else -> 2 }, referenceId)

            override fun onAccessTokenExpired(requestCode: Int) {}
            override fun sendAnalyticsEvent(eventName: String?, params: HashMap<String, Any>?, requestCode: Int) {}
        }, feature.id)
    }

    /** A screen test's end reaches the screen as any test's does; its StatusEvent is what hosts read. */
    private fun endScreenTest(name: String, status: Int, reference: String?) {
        val feature = current?.takeIf { it.name == name } ?: return
        feature.status = status
        feature.event = StatusEvent(status, null, reference)
        view.onFeatureCompleted(feature.id, status == 1)
    }

    /**
     * A test that reports by itself, at once. A test that ended without any report (e.g. no
     * battery broadcast) is not conclusive.
     */
    private fun runSelfReporting(feature: DiagnosisFeature, run: () -> Unit) {
        currentTest = null
        run()
        if (current === feature && feature.status == 0 && !finished) {
            feature.status = 3
            onTestEnded(feature.id, false)
        }
    }

    /**
     * The run as the backend keeps it: one entry per feature ("Status" and its "event"), with the
     * run's identity around it; each feature's event also sits under its name, where the hosts'
     * completion callbacks read it (DeviceConditionActivity's "Touch" and "MirrorTest").
     */
    fun buildResult(diagnosisType: Int): HashMap<String, Any?> {
        val diagnosis = HashMap<String, Any?>()
        features.forEach { diagnosis[it.name] = hashMapOf("Status" to it.status, "event" to eventMap(it.event)) }
        return hashMapOf<String, Any?>(
            "DiagnosisUUID" to uuid,
            "ProductUniqueID" to parameter.productUniqueId,
            "ConsumerID" to parameter.consumerId,
            "SerialNumber" to parameter.serialNumber,
            "diagnosisSource" to parameter.diagnosisSource,
            "type" to if (diagnosisType == 0) "Full Diagnosis" else "Custom Diagnosis",
            "userPrompted" to (parameter.isDiagnosisUserPrompt ?: false),
            "QrCodeID" to parameter.qrCodeID,
            "CreatedDate" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(Date()),
            "Diagnosis" to diagnosis
        ).apply {
            putAll(parameter.dataToSendServer)
            features.forEach { feature -> feature.event?.let { put(feature.name, it) } }
        }
    }

    private fun eventMap(event: DiagnosisEvent?): Any? =
        event?.let { com.google.gson.Gson().fromJson(com.google.gson.Gson().toJson(it), HashMap::class.java) }

    companion object {
        /** The request code the touch grid answers under (the older DiagnosisActivity's too). */
        const val REQUEST_TOUCH = 22

        /**
         * The run's features in the order given (sorted by id when the host asks for sorting); a host
         * that names none (Home's full diagnosis) runs the full list, as the parameter's default.
         */
        @JvmStatic
        fun buildFeatures(parameter: DiagnosisFeatureParameter): List<DiagnosisFeature> {
            val names = LinkedHashSet(parameter.featureList ?: FULL_DIAGNOSIS_LIST)
            val features = names.map { name ->
                val config = parameter.diagnosisConfig?.get(name)
                DiagnosisFeature(
                    id = FEATURE_IDS[name] ?: 0,
                    name = name,
                    groupName = config?.groupName ?: groupOfFeature(name),
                    displayName = config?.displayName ?: name,
                    irisCode = config?.irisCode
                )
            }
            return if (parameter.isSortingRequired) features.sortedBy { it.id } else features
        }
    }
}
