/*
 * Drives Stripe card payments for StripeActivity. startPayment hands a confirm call to the Stripe
 * SDK off the main thread. createCharge submits a charge through dataManager under the
 * "createStripeCharge" tag. The results come back through onSuccess and onFailure, which respond
 * only to that tag and then either finish the activity with a payment id or report the status.
 */
package payment

import android.content.Context
import androidx.activity.ComponentActivity
import api.DataManager
import app.common.AlrelioApi
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import io.reactivex.rxjava3.schedulers.Schedulers
import analytics.AnalyticsHelper
import alrelio.android.consumer.payment.models.ChargeResponse
import alrelio.android.consumer.payment.stripe.StripeActivity
import alrelio.android.consumer.payment.util.buildChargeParams
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import java.util.concurrent.TimeUnit

class StripePaymentPresenter(mAlrelioRepository:DataManager,
        schedulerProvider: SchedulerProvider,
        newBaseView: BaseView,
        @BaseSdkApplicationContext context: Context,
        analyticsManager: AnalyticsHelper,
        private val alrelioPref: AlrelioPref) : BasePaymentPresenter(mAlrelioRepository, schedulerProvider, newBaseView,context,analyticsManager) {

    /**
     * The view given to the constructor must be a StripeActivity; any other view throws
     * ClassCastException when the presenter is built.
     */
    private val stripeActivity: StripeActivity = newBaseView as StripeActivity
    private fun confirmPayment(stripe: Stripe, activity: ComponentActivity,
                               confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        stripe.confirmPayment(activity, confirmPaymentIntentParams)
    }

    fun startPayment(stripe: Stripe, activity: ComponentActivity, confirmPaymentIntentParams: ConfirmPaymentIntentParams) {
        stripeActivity.showProgress()
        // The create block runs only on subscription, so the confirm call happens on an io thread.
        // The subscription is added to the inherited compositeDisposable.
        val streamHel = Observable.create<Any> {
            confirmPayment(stripe, activity, confirmPaymentIntentParams)
        }
        compositeDisposable.add(streamHel
                .subscribeOn(Schedulers.io())
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe())
    }

    fun createCharge(extras: HashMap<String, Any>, cardSourceID: String) {
        stripeActivity.showProgress()
        // The charge parameters are built before "PaymentID" is put into extras, so
        // buildChargeParams sees extras without that key. extras then travels as the callback
        // model.
        val map = buildChargeParams(extras, cardSourceID)
        extras["PaymentID"] = cardSourceID
        AlrelioApi.request("createStripeCharge",dataManager.submitCharge(map),schedulerProvider, this,
                extras)
    }

    override fun onSuccess(tag: String?, response: AlrelioResponse<*>?, callbackModel: HashMap<String, Any>?) {
        // Any other tag is ignored. If data is missing or is not a ChargeResponse, the progress is
        // hidden but the activity is not finished.
        if (tag == "createStripeCharge") {
            stripeActivity.hideProgress()
            if (response?.data != null && response.data is ChargeResponse) {
                val result = (response.data as ChargeResponse).paymentID
                // A null or empty paymentID finishes the activity with "".
                stripeActivity.finishWithPaymentId(if (result.isNullOrEmpty()) "" else result)
            }
        }
    }

    override fun onError(tag: String?, error: Throwable?, callbackModel: HashMap<String, Any>?) {
        super.onError(tag, error, callbackModel)
    }

    override fun onFailure(tag: String?, response: AlrelioResponse<*>?, callbackModel: HashMap<String, Any>?) {
        // Only "createStripeCharge" failures reach the activity, passed with the response's
        // message or "" and the code 1002.
        when (tag) {
            "createStripeCharge" -> stripeActivity.handlePaymentStatus(true, response?.msg ?: "", 1002)
        }
    }

}
