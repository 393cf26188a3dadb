/*
 * Shows a review screen for one plan group and one device record, then hands them on when the user
 * continues. createIntent packs the plan group, the device record and a screen tag into extras and
 * wraps the intent. onCreate unwraps the intent and reads the extras back into the fields before
 * initView fills the bindings from them. A retryButton click logs an analytics event and builds a
 * JalnoTixPresenter from the same fields, passing this activity as the result listener.
 */
package alrelio.android.consumer.insurance.jalnoTix

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import app.binding.ProgressListBinding
import app.di2.ActivityComponent
import app.map.BaseBindingActivity
import app.jalnotix.JalnoTixPresenter
import app.jalnotix.PlanResultListener

import oneplus.consumer.android.R

import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.insurance.models.PlanGroup
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.util.unwrapSecureIntent
import alrelio.base.sdk.util.wrapIntentForSecurity

class JalnoTixReviewActivity : BaseBindingActivity<ProgressListBinding>(),
    BaseView, PlanResultListener {

    /**
     * Null when the extra is absent; initView then leaves the labels unfilled and submitPlanReview
     * sends an empty plan list.
     */
    private var planGroup: PlanGroup? = null
    private var quanoLio: QuanoLio? = null
    /**
     * Stays 0 when the intent has no extras, becomes null if extras are null at read time, and
     * Bundle.getInt also yields 0 when the key is missing; submitPlanReview turns null into 0.
     */
    private var screenTag: Int? = 0

    override fun deliverResult(eventName: String?, eventData: HashMap<String, Any>?) {
    }

    override fun getBaseView(): BaseView = this

    override fun getLayoutId(): Int = R.layout.activity_plan_activation_review

    override fun showProgress() {
        showLoadingDialog("", false)
    }

    override fun hideProgress() {
        dismissLoadingDialog()
    }

    override fun showToastMessage(message: String?, isError: Boolean) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError)
    }

    override fun callDependencyInjector(injectorComponent: ActivityComponent) {
        injectorComponent.injectJalnoTixReviewActivity(this)
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            planDetail: PlanGroup?,
            quanoLio: QuanoLio,
            screenTag: Int
        ): Intent {
            val intent =
                Intent(context, JalnoTixReviewActivity::class.java).also {
                    // The casts select the Parcelable overload of putExtra, so a null plan group
                    // is stored as a null extra; these keys must match the ones read in
                    // readIntentExtras.
                    it.putExtra("PlanDetails", planDetail as Parcelable?)
                    it.putExtra("QuanoLio", quanoLio as Parcelable?)
                    it.putExtra("screenTag", screenTag)
                }
            // Callers must start the returned intent, since readIntentExtras reverses this
            // wrapping through unwrapSecureIntent before reading any extra.
            return wrapIntentForSecurity(intent)
        }
    }

    private fun readIntentExtras() {
        // The intent may be replaced while unwrapping, so it is read again afterwards
        unwrapSecureIntent(intent, this)
        intent.apply {
            planGroup = extras?.let {
                // From API 33 the class-checked getParcelable is used; older releases fall back to
                // the untyped call with the reified type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("PlanDetails", PlanGroup::class.java)
                else
                    it.getParcelable<PlanGroup>("PlanDetails")
            }

            quanoLio = extras?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("QuanoLio", QuanoLio::class.java)
                else
                    it.getParcelable<QuanoLio>("QuanoLio")
            }

            screenTag = extras?.getInt("screenTag")
        }
    }

    override fun initView() {
        if (planGroup != null) {

            if (quanoLio != null) {
                // Only the first plan in the group is shown on this screen.
                val planDetail = planGroup?.planObject?.get(0)
                binding.statusText.text = planDetail?.planName
                binding.priceText.text = quanoLio?.productUniqueID
                binding.subtitleText.text = quanoLio?.productSubcategoryName
                binding.titleText.text = quanoLio?.brandName
                binding.detailText.text = quanoLio?.product?.productName
                // The note line appears only when both RAM and storage are present, joined as "R,
                // S"; if either is null, the note and its hint are hidden.
                if(quanoLio?.getRAM() != null && quanoLio?.storageCapacity != null){
                    binding.noteText.text = "${quanoLio?.getRAM()}, ${quanoLio?.storageCapacity}"
                }else{
                    binding.hintText.visibility =  View.GONE
                    binding.noteText.visibility =  View.GONE
                }
            }
        }
        binding.retryButton.setOnClickListener {
            submitPlanReview()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(context.getString(R.string.review_detail_header), R.color.toolbar_text, R.color.toolbar,
            R.drawable.ic_back)

        // Extras must be read before initView, which depends on planGroup and quanoLio.
        intent?.let {
            readIntentExtras()
        }

        initView()
    }

    fun submitPlanReview() {
        Bundle().apply {
            putString("patient_device_model", quanoLio?.modelNo)
            putString("patient_device_product_name", quanoLio?.product?.productName)
            // Model and product name may be null here; the event is sent with the bundle built in
            // this block.
            sessionManager.trackEvent("plan_review_continue_button_click", this)
        }
        // The presenter takes a list, which here holds the single plan group or nothing.
        val selectedTypeWrapper = ArrayList<PlanGroup>()
        planGroup?.let { selectedTypeWrapper.add(it) }
        // A missing purchase cost becomes 0.0 and a missing screen tag 0; this activity is passed
        // last as the PlanResultListener, and proceedToNextStep runs at once on the new presenter.
        JalnoTixPresenter(
            quanoLio,
            context as BaseBindingActivity<*>, selectedTypeWrapper, quanoLio?.dateOfPurchase, quanoLio?.productPurchaseCost ?: 0.0f.toDouble(), screenTag ?: 0,this
        ).proceedToNextStep()
    }
}
