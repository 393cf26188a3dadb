/*
 * Shows contacts passed in through a wrapped intent, lets the user pick one, and then either
 * requests an OTP for it or asks the presenter to verify the token and create a consumer. onCreate
 * reads the extras before building the view, because initView reads linkedConsumers. initView
 * appends placeholder rows whose text comes from string resources, and onContinueClicked
 * recognises those rows by comparing against the same strings. The adapter's selection callback
 * keeps selectedContact current and enables the action button. The presenter callbacks onOtpSent
 * and onConsumerProfileLoaded then open the OTP, profile-edit or home screen.
 */
package alrelio.android.consumer.user.existingUser

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.map.BaseBindingActivity


import app.binding.OptionItemBinding
import app.binding.ScrollContentBinding

import app.contact.ContactVerificationPresenter
import app.contact.ContactVerificationView
import app.contact.ExistingContactViewHolder

import app.di2.ActivityComponent

import java.util.ArrayList

import javax.inject.Inject

import oneplus.consumer.android.R


import alrelio.android.consumer.data.models.Consumer
import alrelio.android.consumer.data.models.ConsumerAuth
import alrelio.android.consumer.home.HomeActivity
import alrelio.android.consumer.user.loginOTP.OTPActivity
import alrelio.android.consumer.user.profile.general.EditProfileActivity
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter
import alrelio.base.sdk.util.unwrapSecureIntent
import alrelio.base.sdk.util.wrapIntentForSecurity
import alrelio.consumer.models.user.ExistingContact


class ShowExistingConsumersActivity : BaseBindingActivity<ScrollContentBinding>(), ContactVerificationView {

    @Inject
    lateinit var presenter: ContactVerificationPresenter

    /**
     * Holds the list read from the extras, or null when the extra is absent.
     * addPlaceholderContacts appends to this same list, so the published list includes those rows.
     */
    private var linkedConsumers: ArrayList<ExistingContact>? = null
    private var consumerAuth: ConsumerAuth? = null

    /**
     * Stays null until a row is selected. The continue button, back press and onOtpSent all read
     * it.
     */
    private var selectedContact: ExistingContact? = null

    private var adapter: SimpleGenericRecyclerViewAdapter<ExistingContact>? = null

    companion object IntentFactory {
        /**
         * Puts the list and auth under the keys that readIntentExtras reads. Wrapping comes last
         * so both extras are covered, which means the receiver must unwrap before reading them.
         */
        fun newIntent(
            context: Context,
            existingContact: ArrayList<ExistingContact>,
            auth: ConsumerAuth?
        ): Intent {
            val i = Intent(context, ShowExistingConsumersActivity::class.java)
            i.putExtra("linkedConsumers", existingContact)
            i.putExtra("consumerAuth", auth)
            i.wrapIntentForSecurity()
            return i
        }
    }

    override fun initView() {
        setupToolbar("", R.color.white, R.color.white, R.drawable.ic_back_cross)
        // The drawable is mutated before tinting so the tint stays on this copy. API 29 and later
        // use BlendModeColorFilter; older versions fall back to the PorterDuff overload.
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_back_cross)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.mutate()?.colorFilter = BlendModeColorFilter(ContextCompat.getColor(context, R.color.general_text), BlendMode.SRC_IN)
        } else {
            drawable?.mutate()?.setColorFilter(ContextCompat.getColor(context, R.color.general_text), PorterDuff.Mode.SRC_IN)
        }
        supportActionBar?.setHomeAsUpIndicator(drawable)

        binding.apply {
            actionButton.setOnClickListener { onContinueClicked() }
            // Fills the description with plural and singular wording chosen from the first
            // contact. A non-blank mobileNo selects the number strings; a missing, blank or null
            // one selects the email strings.
            descriptionView.text = String.format(
                context.getString(R.string.existing_cont_desc),
                getString(if (linkedConsumers?.let { it.firstOrNull() }?.mobileNo?.let { !it.isBlank() } == true) R.string.numbers else R.string.emailids),
                getString(if (linkedConsumers?.let { it.firstOrNull() }?.mobileNo?.let { !it.isBlank() } == true) R.string.number else R.string.emailid)
            )
            // The builder gives single selection with row clicks off. The indicator callback ticks
            // each row's checkbox, and selection changes go to onItemSelectionChanged.
            adapter = SimpleGenericAdapterBuilder(context, ExistingContact::class.java, R.layout.item_existing_consumer, { linkedConsumers: OptionItemBinding ->
                createViewHolder(
                    linkedConsumers
                )
            })
                .setClickable(false)
                .setSelectable(true)
                .setSingleSelection(true)
                .setMaxSelection(2)
                .setSetSelectionIndicator { linkedConsumers: AbstractBetterViewHolder<*, *>, isChecked: Boolean ->
                    setHolderChecked(
                        linkedConsumers,
                        isChecked
                    )
                }
                .setOnItemSelectionChanged { selectedPosition: Int, item: Any?, isSelected: Boolean ->
                    onItemSelectionChanged(
                        selectedPosition,
                        item,
                        isSelected
                    )
                }
                .buildRecyclerViewAdapter() as SimpleGenericRecyclerViewAdapter<ExistingContact>
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        // Placeholders must be appended before publishItems so they appear as rows. Appending
        // leaves the first element unchanged, so the description computed above still matches.
        addPlaceholderContacts()
        adapter!!.publishItems(linkedConsumers)
    }

    /**
     * Decides from the first contact only. If it has a non-empty mobileNo, a mobile placeholder is
     * added; if it has a non-empty emailID, an email placeholder is added. A first contact with
     * both gives two extra rows, and an empty or null list gives none.
     */
    private fun addPlaceholderContacts() {
        if (linkedConsumers?.let { it.firstOrNull() }?.mobileNo?.isNotEmpty() == true) {
            linkedConsumers?.add(
                ExistingContact("", getString(R.string.cant_find_mob_num), "", "", "")
            )
        }
        if (linkedConsumers?.let { it.firstOrNull() }?.emailID?.isNotEmpty() == true) {
            linkedConsumers?.add(
                ExistingContact("", "", getString(R.string.cant_find_email_add), "", "")
            )
        }
    }

    private fun onContinueClicked() {
        // A placeholder is detected by its text matching the resource string. With no selection
        // both comparisons are false, so control reaches submitContact, which then does nothing.
        if (selectedContact?.mobileNo == getString(R.string.cant_find_mob_num) || selectedContact?.emailID == getString(R.string.cant_find_email_add)) {
            presenter.verifyTokenAndCreateConsumer(
                selectedContact,
                alrelioPref
            )
        } else {
            submitContact(selectedContact)
        }
    }

    private fun createViewHolder(
        binding: OptionItemBinding
    ): ExistingContactViewHolder {
        return ExistingContactViewHolder(binding)
    }

    /**
     * The cast holds because createViewHolder is the only factory given to the adapter.
     */
    private fun setHolderChecked(holder: AbstractBetterViewHolder<*, *>, isChecked: Boolean) {
        (holder as ExistingContactViewHolder).itemBinding.optionCheck.isChecked = isChecked
    }

    private fun submitContact(contact: ExistingContact?) {
        contact?.let {
            presenter.requestOtp(it)
        }
    }

    override fun onOtpSent() {
        // Uses selectedContact as it stood when continue was pressed.
        startActivity(OTPActivity.createIntent(context, selectedContact))
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay)
    }

    override fun onConsumerProfileLoaded(consumerAuth: ConsumerAuth, consumer: Consumer) {
        // A null isNew counts as an existing consumer and leads to home.
        if (consumerAuth.isNew == true) {
            Intent(context, EditProfileActivity::class.java)
                .apply {
                    // The new-task and clear-task flags drop the current back stack, so back
                    // cannot return to this screen.
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("Consumer", consumer)
                    putExtra("FROM", 3)
                    putExtra("IsNew", true)
                    // Forwards this activity's intent data to the profile screen.
                    data = this@ShowExistingConsumersActivity.intent.data
                }
                .also { startActivity(it.wrapIntentForSecurity()) }
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay)
            finish()
        } else {
            HomeActivity.newIntent(context)
                .apply {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                .also { startActivity(it) }
            overridePendingTransition(R.anim.fadein, R.anim.stay)
            finish()
        }
    }

    override fun showToastMessage(msg: String, isError: Boolean) {
        alrelioToast(msg, Toast.LENGTH_SHORT, isError)
    }

    override fun getBaseView(): BaseView {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before initView, which reads linkedConsumers.
        readIntentExtras()
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_consumer_exists
    }

    /**
     * super is not called, so back does not simply close the screen. It goes through the presenter
     * with the current selection, which may be null.
     */
    override fun onBackPressed() {
        presenter.verifyTokenAndCreateConsumer(
            selectedContact,
            alrelioPref
        )
    }

    fun readIntentExtras() {
        // Unwrapped first: intent.extras is a copy, taken after the wrapped extras are put back.
        intent.unwrapSecureIntent(this@ShowExistingConsumersActivity)
        intent?.extras?.apply {
            linkedConsumers =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        // API 33 and later use the typed getters; older versions use the untyped
                        // ones.
                        getParcelableArrayList("linkedConsumers", ExistingContact::class.java)
                    else
                        getParcelableArrayList("linkedConsumers")
            consumerAuth =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        getParcelable("consumerAuth", ConsumerAuth::class.java)
                    else
                        getParcelable("consumerAuth")
        }
    }

    override fun callDependencyInjector(injectorComponent: ActivityComponent) {
        injectorComponent.injectShowExistingConsumersActivity(this)
    }

    // view listener
    private fun onItemSelectionChanged(
        selectedPosition: Int,
        item: Any?,
        isSelected: Boolean
    ) {
        // The item is stored even when isSelected is false. The button state follows isSelected,
        // so continue stays disabled after a deselection.
        selectedContact = item as ExistingContact
        binding.actionButton.isEnabled = isSelected
    }

    override fun showProgress() {
        showLoadingDialog(getString(R.string.processing), false)
    }

    override fun hideProgress() {
        dismissLoadingDialog()
    }

}
