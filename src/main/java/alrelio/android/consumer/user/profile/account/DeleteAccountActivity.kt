/*
 * Shows an account-deletion screen whose text and buttons depend on whether the user has an
 * ongoing request, an active plan, or neither. On create it reads the stored consumer name, asks
 * the presenter to fetch devices under repair, and wires the buttons. The presenter answers
 * through the PurchasedPlansView callbacks, which rewrite the texts and set the hasActiveRequest
 * and hasActivePlan flags. Click listeners read those flags only when tapped. With neither flag
 * set, the primary button opens a reason dialog whose trimmed text goes to
 * presenter.deleteAccount; otherwise it opens the contact dialog.
 */
package alrelio.android.consumer.user.profile.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.map.BaseBindingActivity
import app.binding.OngoingRequestBindingBase
import config.AppConfig
import app.plans.PurchasedPlansPresenter
import app.plans.PurchasedPlansView
import app.di2.ActivityComponent
import java.util.ArrayList
import javax.inject.Inject
import logging.Logger
import oneplus.consumer.android.R
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.data.models.EnrollmentPlanDetail
import alrelio.android.consumer.home.HomeActivity
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.util.unwrapSecureIntent
import app.common.createConfiguredDialog
import app.common.HomeActions

class DeleteAccountActivity : BaseBindingActivity<OngoingRequestBindingBase>(), PurchasedPlansView {

    /**
     * Filled by callDependencyInjector through the activity component; initView calls it, so
     * injection must have run before then or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: PurchasedPlansPresenter
    /**
     * Empty until initView reads it from preferences; the callbacks format it into the headings.
     */
    private var consumerName = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_delete_account
    }

    override fun getBaseView(): BaseView {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(context.getString(R.string.delete_account_header),
            R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back)
        if (intent != null)
            processSecureIntent()
        initView()
    }
    private fun navigateToHome() {
        // NEW_TASK with CLEAR_TASK leaves the home screen as the only activity in the task, and
        // finish() closes this screen as well.
        val intent = HomeActivity.newIntent(context).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.fadein, R.anim.stay)
        finish()
    }
    /**
     * Underlines and tints only the short "connect with us" phrase found inside inputStr; if the
     * phrase starts at index 11 and is 15 characters long, the span covers 11 until 26.
     */
    private fun setClickableLink(textView: TextView?, inputStr: String) {
        textView?.apply {
            val startStr = this@DeleteAccountActivity.context.getString(R.string.connect_with_us_short)
            val start = inputStr.indexOf(startStr)
            val end = start + this@DeleteAccountActivity.context.getString(R.string.connect_with_us_short).length
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.isUnderlineText = true
                    textPaint.color = ContextCompat.getColor(this@DeleteAccountActivity.context, R.color.colorAccent)
                }
                // The span's click does nothing; the tap reaches the TextView's own listener set
                // in setupClickListeners.
                override fun onClick(widget: View) {
                    //for now handled by setOnClickListener
                }
            }
            val spanStr = SpannableString(inputStr)
            spanStr.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spanStr
            // Without LinkMovementMethod, the span would be drawn but would never receive touches.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
    private fun showDeleteDialog() {
        // One flag drives both the dialog styling arguments and the branch below: the old style
        // shows a disabled-looking Confirm, while the new style hides both buttons until text is
        // typed.
        val isRedemotiveNew = AppConfig.isNewUi
        val dialog = createConfiguredDialog(
            context, R.style.NonFloatingDialogSlideAnim,
            R.layout.dailog_with_input_action, true,
            isRedemotiveNew, isRedemotiveNew
        )
        val title = dialog.findViewById<TextView>(R.id.tvTitle)
        val btnNo = dialog.findViewById<Button>(R.id.btnNo)
        val etInput = dialog.findViewById<EditText>(R.id.etInput)
        val btnYes = dialog.findViewById<Button>(R.id.btnYes)
        btnNo.text = getString(R.string.cancel)
        btnYes.text = getString(R.string.confirm)
        if(!isRedemotiveNew) {
            btnYes.background = ContextCompat.getDrawable(context,
                R.drawable.border_rectangle_fill_disabled)
            btnYes.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        else{
            btnNo.visibility = View.GONE
            btnYes.visibility = View.GONE
        }

        // Confirm stays disabled until ReasonTextWatcher sees non-empty text.
        btnYes.isEnabled = false
        title.setText(R.string.delete_account_header)
        etInput.hint = getString(R.string.enter_reason)
        etInput.setPadding(0, 0, 0,
            resources.getDimensionPixelSize(R.dimen._5dp))
        etInput.addTextChangedListener(ReasonTextWatcher(btnYes, this))

        btnYes.setOnClickListener {
            // The dialog is dismissed before validation, so an empty reason closes it and shows a
            // toast instead of keeping it open.
            dialog.dismiss()
            val text = etInput.text.toString()
            // The watcher enables Confirm for any character, so whitespace-only input such as "
            // " trims to "" here and reaches the toast branch.
            val str = text.trim { it <= ' ' }
            if (!TextUtils.isEmpty(str)) {
                presenter.deleteAccount(str)
            } else {
                showToastMessage(
                    getString(R.string.please_enter_your_message), true
                )
            }
        }

        btnNo.setOnClickListener {
            hideKeyboard()
            dialog.dismiss()
        }
        // In the new style, with Cancel hidden, touching outside the dialog is the way to dismiss
        // it.
        dialog.setCanceledOnTouchOutside(isRedemotiveNew)
        dialog.show()
        etInput.requestFocus()
    }

    private fun processSecureIntent() {
        unwrapSecureIntent(intent, this)
    }

    override fun initView() {
        // Read before fetching so the name is ready when the presenter callbacks format the
        // headings.
        consumerName = alrelioPref.getString("ConsumerName")
        presenter.fetchDevicesUnderRepair()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        Logger.log("hasActiveRequest: $hasActiveRequest")
        binding.btnSecondary.setOnClickListener {
            // Relies on showPurchasedProducts having stored OngoingProduct whenever it set
            // hasActiveRequest; with no request the button just closes the screen.
            if (hasActiveRequest)
                startActivity(TrackRequestActivity.createIntent(context,
                    OngoingProduct!!.getConsumerServiceRequestID(),
                    OngoingProduct!!.getQuanoLioID(),
                    "Delete Account", 0, "Delete Account"))
            else
                finish()
        }
        binding.btnPrimary.setOnClickListener {
            // Deletion is offered only when neither flag is set; if a tap comes before any
            // callback, both flags are still false and the dialog opens.
            if(!hasActiveRequest && !hasActivePlan)
                showDeleteDialog()
            else
                HomeActions.showContactDialog(context as BaseBindingActivity<*>)
        }
        binding.tvConnectWithUs.setOnClickListener {
            HomeActions.showContactDialog(context as BaseBindingActivity<*>)
        }
    }



    /**
     * Holds the Confirm button and the activity so that each edit can restyle and show or hide the
     * button.
     */
    class ReasonTextWatcher(
        private val btnYes: Button,
        private val activity: DeleteAccountActivity
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Emptying the field disables and hides Confirm in both styles; the old style also
            // switches to the disabled drawable and white text.
            if(TextUtils.isEmpty(s)){
                btnYes.isEnabled = false
                if(!AppConfig.isNewUi) {
                    btnYes.background = ContextCompat.getDrawable(
                        activity.context,
                        R.drawable.border_rectangle_fill_disabled
                    )
                    btnYes.setTextColor(
                        ContextCompat.getColor(
                            activity.context,
                            R.color.white
                        )
                    )
                }
                btnYes.visibility = View.GONE
            }else{
                btnYes.isEnabled = true
                if(!AppConfig.isNewUi) {
                    btnYes.background = ContextCompat.getDrawable(
                        activity.context,
                        R.drawable.accent_button_ripple
                    )
                    btnYes.setTextColor(
                        ContextCompat.getColor(
                            activity.context,
                            R.color.colorAccentText
                        )
                    )
                }
                btnYes.visibility = View.VISIBLE
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    override fun callDependencyInjector(injectorComponent: ActivityComponent) {
        injectorComponent.injectDeleteAccountActivity(this)
    }

    override fun showToastMessage(message: String?, isToast: Boolean) {
        alrelioToast(message, Toast.LENGTH_SHORT, isToast)
    }

    override fun showProgress() {
        showLoadingDialog(getString(R.string.processing), false)
    }

    override fun hideProgress() {
        dismissLoadingDialog()
    }

    override fun showEnrollmentPlans(plans: ArrayList<EnrollmentPlanDetail>?) {
        // A null or empty plan list counts as no active plan, so the screen shows the
        // delete-confirmation texts and the connect-with-us link.
        if(plans!=null && plans.size>0){
            hasActivePlan = true
            binding.tvHeading.text = String.format(
                getString(R.string.delete_account_active_plan), consumerName
            )
            binding.btnSecondary.text = getString(R.string.cancel)
        } else {
            binding.tvConnectWithUs.visibility = View.VISIBLE
            binding.layoutInfo.visibility = View.GONE
            binding.tvHeading.text = String.format(
                getString(R.string.delete_account_sure),consumerName
            )
            binding.tvDescription.text = getString(R.string.delete_account_info)
            binding.btnSecondary.text = getString(R.string.cancel)
            binding.btnPrimary.text = getString(R.string.delete_account)
            setClickableLink(
                binding.tvConnectWithUs,getString(R.string.connect_with_us)
            )
        }
    }

    override fun showPurchasedProducts(products: ArrayList<QuanoLio>?) {
        // Being called at all marks an active request; the first product is kept for the Track
        // Request button.
        hasActiveRequest = true
        OngoingProduct = products?.get(0)
        binding.tvHeading.text = String.format(
            getString(R.string.delete_account_ongoing_req), consumerName
        )
        binding.tvDescription.text = getString(R.string.ongoing_request_disclaimer)
        binding.btnSecondary.text = getString(R.string.track_request)
        binding.btnPrimary.text = getString(R.string.contact_us)
    }

    /**
     * The screen becomes a thank-you state whatever isSuccess is; the primary button's listener is
     * replaced so that it leads home.
     */
    override fun showDeleteAccountResult(isSuccess: Boolean) {
        binding.tvHeading.text = getString(R.string.thanks_for_feedback)
        binding.tvDescription.text = getString(R.string.delete_ticket_raised)
        binding.btnSecondary.visibility = View.GONE
        binding.layoutInfo.visibility = View.GONE
        binding.btnPrimary.text = getString(R.string.back_home)
        binding.btnPrimary.setOnClickListener {
            navigateToHome()
        }
    }

    /**
     * The callbacks above set these flags and the click listeners read them, so a button's action
     * follows whichever callbacks have arrived by the time it is tapped.
     */
    private var hasActiveRequest = false
    private var hasActivePlan= false
    private var OngoingProduct: QuanoLio? = null

    companion object
}
