/*
 * Starts a plan payment from a host activity and carries the parameter map through each step. It
 * acts as the view of PlanPaymentPresenter, which is injected during construction.
 * startPaymentFlow stores the extras and asks the presenter for the consumer profile. The
 * presenter then calls openPaymentScreen, which adds contact fields, logs analytics, may post
 * payment info, and launches CommonPaymentActivity with the map. Separately, requestPayableAmount
 * returns through onPayableAmountLoaded or onPaymentError to the PaymentContract callback, and
 * progress and toasts go to the host activity when there is one.
 */
package app.injection

import android.content.Intent
import android.widget.Toast

import androidx.activity.result.ActivityResult

import payment.PaymentContract

import app.map.BaseActivityComponent2
import app.map.BaseBindingActivity

import app.di2.PaymentComponent

import java.util.ArrayList
import java.util.HashMap

import alrelio.android.consumer.data.models.Consumer
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.insurance.models.PlanDetail
import alrelio.android.consumer.payment.common.CommonPaymentActivity
import alrelio.android.consumer.payment.models.ConsumerPayableAmount
import alrelio.android.consumer.payment.util.getBooleanParam
import alrelio.android.consumer.payment.util.toPaymentMap
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.base.activity.BaseViewModule
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.common.CommonActivityResult
import alrelio.base.sdk.util.alrelioToast

import io.reactivex.rxjava3.core.Flowable

/**
 * The presenter reports back through the methods here, since this class is its view. Every use of
 * activity is null-guarded, so UI calls are skipped when no activity is given.
 */
class PaymentInitializer(private val activity: BaseBindingActivity<*>?, private val callback: PaymentContract, private val activityResultCallBack: CommonActivityResult.OnActivityResult<ActivityResult>) : BaseView {

    /**
     * injectDependencies sets this from the constructor, so it is ready before any public method
     * runs.
     */
    lateinit var presenter: PlanPaymentPresenter
    /**
     * The current parameter map. startPaymentFlow and onPayableAmountLoaded replace it, and
     * onPaymentError hands it to callback.
     */
    private var extras: HashMap<String, Any?> = HashMap()


    init {
        injectDependencies()
    }

    private fun injectDependencies() {
        // The activity's component is cast to BaseActivityComponent2. A null activity passes null
        // to the builder.
        PaymentComponent.builder()
                .activityComponent(activity?.baseActivityComponent as BaseActivityComponent2?)
                .baseViewModule(BaseViewModule(this))
                .build()
                .inject(this)
    }

    fun startPaymentFlow(extras: HashMap<String, Any?>) {
        this.extras = extras
        // The profile comes back through the presenter's onSuccess, which calls openPaymentScreen
        // with the map passed here.
        presenter.fetchConsumerProfile(extras)
    }

    /**
     * Changes the given map in place, adding name, phone and email before it becomes the intent
     * extra. A null consumer or map ends the flow silently.
     */
    internal fun openPaymentScreen(consumer: Consumer?, extras: HashMap<String, Any?>?) {
        if (consumer == null) return
        if (extras == null) return
        extras.apply {
            put("name", consumer.name)
            put("PhoneNumber", consumer.mobileNo)
            put("emailId", consumer.emailID)
        }
        // extras must hold a QuanoLio under "QuanoLio"; the non-null cast throws
        // otherwise.
        presenter.trackPaymentInitiated(extras["QuanoLio"] as QuanoLio, extras["PlanArray"] as ArrayList<PlanDetail>?)
        // Payment info is posted unless the map holds false under this key.
        if (extras.getBooleanParam("should_call_add_payment_info", true)) { // defaults to true
            presenter.addPaymentInfo(extras)
        }
        val intent = Intent(activity, CommonPaymentActivity::class.java)
        intent.putExtra("hashmap_extra", extras)
        // The result callback is registered before launch, so the payment screen's result reaches
        // activityResultCallBack.
        activity?.setOnActivityResult(activityResultCallBack)
        activity?.launch(intent)
    }

    override fun showProgress() {
        activity?.dialog?.let {
            // The loading dialog is shown only when the activity has a dialog object that is not
            // already showing.
            if (!it.isShowing) {
                activity.showLoadingDialog("", false)
            }
        }
    }

    override fun accessTokenExpired() {

    }

    override fun showToastMessage(message: String?, isError: Boolean) {
        if (activity != null)
            activity.alrelioToast(message, Toast.LENGTH_SHORT, isError)
    }

    override fun hideProgress() {
        activity?.dismissLoadingDialog()
    }

    fun onPayableAmountLoaded(consumerPayableAmount: ConsumerPayableAmount) {
        // Replaces extras with a map built from the amount, so a later onPaymentError reports
        // these values instead of the ones from startPaymentFlow.
        extras = consumerPayableAmount.toPaymentMap()
        callback.onPayableAmountReceived(consumerPayableAmount, extras)
    }

    fun requestPayableAmount(consumerPayableCall: Flowable<AlrelioResponse<ConsumerPayableAmount>>) {
        // The result arrives at onPayableAmountLoaded, or at onPaymentError on failure.
        presenter.fetchPayableAmount(consumerPayableCall)
    }

    override fun initView() {

    }

    fun onPaymentError(reason: String) {
        callback.onPaymentError(reason, extras)
    }
}
