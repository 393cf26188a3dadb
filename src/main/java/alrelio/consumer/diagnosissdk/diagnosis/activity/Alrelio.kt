package alrelio.consumer.diagnosissdk.diagnosis.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import alrelio.base.sdk.base.OnCompletionCallback
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.data.models.FlavourSpecificHandle
import alrelio.consumer.diagnosissdk.AlrelioAppComponent
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.services.DiagnosisWorker

/**
 * The diagnosis SDK's entry point. The host builds it once (AlrelioApp.buildAlrelio); a run started
 * here reports its end through the callback, the request code and the extras kept here
 * (DiagnosisResultActivity reads them back and adds to them; a fresh Bundle when the host hands none).
 */
class Alrelio internal constructor(
    val application: Application,
    val restClientAppName: String,
    val isProduction: Boolean
) {
    /** Set by AlrelioMembersInjector from the component. */
    var alrelioPref: AlrelioPref? = null
    var diagnosisComponent: AlrelioAppComponent? = null
    var onCompletionCallback: OnCompletionCallback? = null
    var requestCode: Int = 0
    var extras: Bundle? = null
    var flavourSpecificHandle: FlavourSpecificHandle? = null

    /**
     * Opens the diagnosis screen on the given features. [diagnosisType] 0 lets the user pick the
     * tests, 1 runs the given list, 2 runs the list of a scanned QR code.
     */
    fun startDiagnosisAssistance(
        activity: Activity,
        diagnosisType: Int,
        featureParameter: DiagnosisFeatureParameter?,
        extras: Bundle?,
        callback: OnCompletionCallback?,
        requestCode: Int
    ) {
        onCompletionCallback = callback
        this.requestCode = requestCode
        this.extras = extras ?: Bundle()
        flavourSpecificHandle = featureParameter?.flavourSpecificHandle
        activity.startActivity(
            DiagnosisActivity.createIntent(activity, featureParameter ?: DiagnosisFeatureParameter(), diagnosisType)
        )
    }

    /**
     * Runs the silent features in the background (boot, push): no screen, the result is stored and
     * uploaded by [DiagnosisWorker]. [diagnosisOption] 1 is the full list, 4 exactly the sent list.
     */
    fun startDiagnosisWorkerAssistance(
        context: Context,
        featureParameter: DiagnosisFeatureParameter,
        diagnosisType: Int,
        diagnosisOption: Int,
        diagnosisMode: Int,
        diagnosisSource: Int,
        initialDelay: Long,
        tag: String
    ) {
        DiagnosisWorker.enqueue(
            context, featureParameter, diagnosisType, diagnosisOption, diagnosisMode, diagnosisSource, initialDelay, tag
        )
    }

    companion object {
        @JvmStatic
        var instance: Alrelio? = null

        @JvmStatic
        fun init(application: Application, restClientAppName: String, isProduction: Boolean): AlrelioBuilder =
            AlrelioBuilder(application, restClientAppName, isProduction)
    }
}
