package alrelio.consumer.mirrortestsdk.velsaren.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import oneplus.consumer.android.R
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio
import alrelio.consumer.mirrortestsdk.android.BaseBindingActivity
import alrelio.consumer.mirrortestsdk.android.DependencyInjectorComponent
import alrelio.consumer.mirrortestsdk.databinding.ActivityCrackScreenIntroBinding
import alrelio.consumer.mirrortestsdk.velsaren.models.CrackDConfig
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceCharacteristics
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import velsaren.VelsaRenPresenter
import velsaren.VelsaRenView

/**
 * The crack (mirror) test's first screen: it loads the test's config and whether this device is
 * supported, and shows the instructions. The capture itself needs a camera, which this build has
 * not (cameras are stand-ins), so the start button only opens when the device is supported and
 * then tells the host that the test could not be run here (code 405, as a user abort is told).
 */
class CrackScreenIntroActivity : BaseBindingActivity<ActivityCrackScreenIntroBinding>(), VelsaRenView {

    var presenter: VelsaRenPresenter? = null

    var deviceUtils: ReadDeviceUtils? = null

    private var parameters: VelsaRenParameters? = null
    private var deviceSupported = false

    override fun getLayoutId() = R.layout.activity_crack_screen_intro
    override fun getBaseView(): BaseView = this
    override fun callDependencyInjector(injectorComponent: DependencyInjectorComponent) =
        injectorComponent.injectDependencies(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parameters = intent?.getParcelableExtra(EXTRA_PARAMETERS)
        initView()
        presenter?.fetchDeviceInfo()
        presenter?.fetchCrackDConfig()
    }

    override fun initView() {
        binding?.btnStartTest?.isEnabled = false
        binding?.btnStartTest?.setOnClickListener { finishWith(405) }
        binding?.btnCancelTest?.setOnClickListener { onBackPressed() }
    }

    override fun showCrackDConfig(crackDConfig: CrackDConfig) {
        val layout = binding?.llInstructions ?: return
        layout.removeAllViews()
        val instructions = crackDConfig.instructions?.takeIf { it.isNotEmpty() }
            ?: resources.getStringArray(R.array.crack_test_default_instructions).toList()
        instructions.forEach { text -> layout.addView(TextView(this).apply { this.text = text }) }
    }

    override fun showDeviceInfo(deviceCharacteristics: DeviceCharacteristics?) {
        deviceSupported = deviceCharacteristics != null && deviceCharacteristics.isSupported != false
        binding?.tvDeviceSupport?.text = getString(
            if (deviceSupported) R.string.crack_test_device_supported else R.string.crack_test_device_not_supported
        )
        binding?.btnStartTest?.isEnabled = deviceSupported
    }

    override fun setLoading(visible: Boolean) {
        binding?.pbLoading?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        finishWith(405)
    }

    /** Tells the host how the test ended, under the request code it started the test with. */
    private fun finishWith(code: Int) {
        Alrelio.instance?.let { it.onCompletionCallback?.onComplete(code, null, null, null, null, it.requestCode) }
        finish()
    }

    override fun showProgress() = setLoading(true)
    override fun hideProgress() = setLoading(false)
    override fun showToastMessage(message: String?, isLong: Boolean) = alrelioToast(message, Toast.LENGTH_LONG, isLong)

    companion object {
        private const val EXTRA_PARAMETERS = "crackedDetectionParameters"

        @JvmStatic
        fun createIntent(context: Context?, parameters: VelsaRenParameters?): Intent =
            Intent(context, CrackScreenIntroActivity::class.java).putExtra(EXTRA_PARAMETERS, parameters)
    }
}
