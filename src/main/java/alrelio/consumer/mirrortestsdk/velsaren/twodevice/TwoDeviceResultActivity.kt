/*
 * Shows the two-device check's outcome and reports it back through the Alrelio instance.
 * createIntent stores the result data as Intent extras under the companion's private keys.
 * onCreate reads the diagnosis, reference and assessment back and fills in the grade and
 * description. The Done button and Back both call finishCheck, which reports completion and then
 * closes this activity together with those below it that share its affinity.
 */
package alrelio.consumer.mirrortestsdk.velsaren.twodevice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import oneplus.consumer.android.R
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio
import alrelio.consumer.mirrortestsdk.android.BaseBindingActivity
import alrelio.consumer.mirrortestsdk.android.DependencyInjectorComponent
import alrelio.consumer.mirrortestsdk.databinding.ActivityTddResultBinding
import alrelio.consumer.mirrortestsdk.velsaren.models.DiagnosisResultData
import alrelio.consumer.mirrortestsdk.velsaren.models.DocumentDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.FinalAssessmentResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters

/**
 * The two-device check's result: the final assessment (grade and description) when there is one.
 * "Done" tells the host: 200 and the diagnosis made of the check, under the check's reference.
 */
class TwoDeviceResultActivity : BaseBindingActivity<ActivityTddResultBinding>() {

    @JvmField
    var readDeviceUtils: ReadDeviceUtils? = null

    private var diagnosisResult: DiagnosisResultData? = null
    private var referenceId: String? = null

    override fun getLayoutId() = R.layout.activity_tdd_result
    override fun getBaseView(): BaseView? = null
    override fun callDependencyInjector(injectorComponent: DependencyInjectorComponent) =
        injectorComponent.injectDependencies(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSerializableExtra returns null for a missing key, and the cast to a nullable type
        // keeps that null instead of throwing.
        diagnosisResult = intent.getSerializableExtra(EXTRA_DIAGNOSIS) as DiagnosisResultData?
        referenceId = intent.getStringExtra(EXTRA_REFERENCE)
        val assessment = intent.getSerializableExtra(EXTRA_ASSESSMENT) as FinalAssessmentResponse?
        binding?.tvGrade?.text = assessment?.grade ?: getString(R.string.tdd_steps_done_title)
        binding?.tvDescription?.text = assessment?.description ?: ""
        binding?.btnDone?.setOnClickListener { finishCheck() }
    }

    private fun finishCheck() {
        Alrelio.instance?.let {
            // The status passed is always 200, and the two nulls fill the callback's remaining
            // slots. If Alrelio.instance or its callback is null, nothing is reported, but the
            // screen still closes.
            it.onCompletionCallback?.onComplete(200, diagnosisResult?.diagnosisUUID, referenceId, null, null, it.requestCode)
        }
        // finishAffinity is used instead of finish, so the screens beneath this one in the task
        // that share its affinity close as well.
        finishAffinity()
    }

    /**
     * Back reports completion exactly as Done does, so leaving the screen either way reaches the
     * callback.
     */
    override fun onBackPressed() = finishCheck()

    companion object {
        private const val EXTRA_PARAMETERS = "crackedDetectionParameters"
        private const val EXTRA_ASSESSMENT = "finalAssessment"
        private const val EXTRA_REFERENCE = "referenceId"
        private const val EXTRA_DIAGNOSIS = "diagnosisResult"
        private const val EXTRA_IMEI_LIST = "imeiList"

        // referenceId is required, while the other data may be null. A null extra is stored as
        // null and read back as null in onCreate.
        @JvmStatic
        fun createIntent(
            context: Context?,
            parameters: VelsaRenParameters?,
            documents: HashMap<String, DocumentDetails>?,
            finalAssessment: FinalAssessmentResponse?,
            referenceId: String,
            diagnosisResult: DiagnosisResultData?,
            imeiList: ArrayList<String>?
        ): Intent = Intent(context, TwoDeviceResultActivity::class.java).apply {
            putExtra(EXTRA_PARAMETERS, parameters)
            putExtra(EXTRA_ASSESSMENT, finalAssessment)
            putExtra(EXTRA_REFERENCE, referenceId)
            putExtra(EXTRA_DIAGNOSIS, diagnosisResult)
            putExtra(EXTRA_IMEI_LIST, imeiList)
        }
    }
}
