/*
 * Runs the steps before payment for PaymentInitializer, which must be this presenter's view.
 * fetchConsumerProfile requests the profile with the stored consumer id and passes the extras
 * along as the request's param map. The success callback then hands the profile and that map to
 * openPaymentScreen. fetchPayableAmount runs a request supplied by the caller, and its result goes
 * to onPayableAmountLoaded, or to onPaymentError on failure. Each callback hides progress first,
 * then dispatches by request id.
 */
package app.injection

import android.content.Context
import android.os.Bundle

import api.DataManager

import app.common.AppConfigHelper
import app.common.AlrelioApi

import java.util.ArrayList
import java.util.HashMap

import oneplus.consumer.android.R

import analytics.AnalyticsHelper

import alrelio.android.consumer.data.models.Consumer
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.insurance.models.PlanDetail
import alrelio.android.consumer.payment.models.ConsumerPayableAmount
import alrelio.android.consumer.payment.util.buildPaymentParams
import alrelio.android.consumer.payment.util.getParamValue
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref

import io.reactivex.rxjava3.core.Flowable

/**
 * Presenter for loading the consumer profile and the payable amount of a plan purchase
 * @param mAlrelioRepository The Repository instance
 * @param schedulerProvider The instance of Scheduler provider
 * @param newBaseView The [PaymentInitializer] driving the payment flow
 * @param context Application context
 */
class PlanPaymentPresenter(mAlrelioRepository: DataManager,
                           schedulerProvider: SchedulerProvider,
                           private val newBaseView: BaseView,
                           @BaseSdkApplicationContext context: Context,
                           analyticsManager: AnalyticsHelper,
                           private val alrelioPref: AlrelioPref)
    : PlanPaymentBasePresenter(mAlrelioRepository, schedulerProvider, newBaseView, context, analyticsManager) {
    /**
     * This cast runs at construction, so any view other than PaymentInitializer throws.
     */
    private val paymentInitializer = newBaseView as PaymentInitializer



    private fun handleConsumerProfile(response: AlrelioResponse<*>?, extras: HashMap<String, Any?>?) {
        if(response?.data!=null) {
            // Data that is not a Consumer is passed as null, and openPaymentScreen then returns
            // without launching.
            paymentInitializer.openPaymentScreen(response.data as? Consumer, extras)
        } else newBaseView.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    private fun handlePayableAmount(response: AlrelioResponse<*>?) {
        if(response?.data!=null){
            val amount  = response.data as ConsumerPayableAmount
            paymentInitializer.onPayableAmountLoaded(amount)
        } else newBaseView.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    fun fetchConsumerProfile(extras: HashMap<String, Any?>?) {
        paymentInitializer.showProgress()
        val params: HashMap<String, Any?> = HashMap()
        // The body carries only consumerID. The extras ride along as the param map for the
        // callbacks.
        params["consumerID"] = alrelioPref.consumerID
        AlrelioApi.request("getConsumerProfile", dataManager.fetchConsumerProfile(AppConfigHelper.getConsumerServiceUrl(), params), schedulerProvider, this, extras)
    }

    /**
     * plan_name takes planDisplayName, then planName, then "". A null plan or product leaves its
     * keys out of the bundle.
     */
    private fun buildAnalyticsBundle(product: QuanoLio?, plan: PlanDetail?): Bundle {
        return Bundle().apply {
            plan?.let {
                putString("plan_name", plan.planDisplayName ?: plan.planName ?: "")
                putString("plan_type", plan.planType ?: "")
            }
            product?.let {
                putString("brand", product.brandName ?: "")
                putInt("consumer_product_id", product.quanoLioID)
            }
        }
    }

    fun trackPaymentInitiated(product: QuanoLio?, plans: ArrayList<PlanDetail>?) {
        plans?.let {
            // A null or empty list logs nothing. Otherwise each entry, null ones included, logs
            // one event.
            if (plans.isEmpty()) return
            for (plan: PlanDetail? in plans) {
                val analyticsBundle = buildAnalyticsBundle(product, plan)
                analyticsHelper.trackEvent(analyticsBundle, "plan_sales_payment_initiated")
            }
        }
    }

    fun fetchPayableAmount(consumerPayableCall: Flowable<AlrelioResponse<ConsumerPayableAmount>>) {
        paymentInitializer.showProgress()
        AlrelioApi.request("getPayableAmountForPlan", consumerPayableCall, schedulerProvider, this)
    }

    fun addPaymentInfo(extras:HashMap<String, Any?>) {
        val isCSRFlow = getParamValue(extras, "IS_CSR_FLOW") as Boolean?
        val bundle =
                if (isCSRFlow == true) extras["CSRFlowParams"] as HashMap<String, Any?>?
                else {
                    extras["TransactionType"] = "Plan Purchase"
                    extras["APIToBeCalled"] = "OnlinePayment/postPaymentAction"
                    extras.buildPaymentParams("")
                }
        // The two keys are copied from extras into the body when present. The request is sent only
        // when APIToBeCalled is non-empty.
        bundle?.apply {
            val value = getParamValue(extras, "TransactionType") as String?
            if (!value.isNullOrEmpty())
                put("TransactionType", value)
            val apiCalled = getParamValue(extras, "APIToBeCalled") as String?
            if (!apiCalled.isNullOrEmpty()) {
                put("APIToBeCalled", apiCalled)
                // The id AddPaymentInfo matches no branch in the callbacks below. Its success is
                // ignored, and its failure or error shows only the generic toast.
                compositeDisposable.add(AlrelioApi.request("AddPaymentInfo", dataManager.addPaymentInfo(this), schedulerProvider, this@PlanPaymentPresenter, null, compositeDisposable))
            }
        }
    }

    override fun onError(requestId: String?, t: Throwable?, paramMap: HashMap<String, Any?>?) {
        super.onError(requestId, t, paramMap)
        paymentInitializer.hideProgress()
        // Payable amount errors go to the payment callback. Errors from other requests only show a
        // toast.
        if(requestId == "getPayableAmountForPlan")
            paymentInitializer.onPaymentError (context.getString(R.string.something_went_wrong))
        else paymentInitializer.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    override fun onFailure(requestId: String?, alrelioResponse: AlrelioResponse<*>?, paramMap: HashMap<String, Any?>?) {
        paymentInitializer.hideProgress()
        if(requestId == "getPayableAmountForPlan")
            // Uses the server's message when there is one, otherwise the generic text.
            paymentInitializer.onPaymentError ((alrelioResponse?.msg?: context.getString(R.string.something_went_wrong)))
        else paymentInitializer.showToastMessage(context.getString(R.string.something_went_wrong), true)
    }

    override fun onSuccess(requestId: String?, response: AlrelioResponse<*>?, paramMap: HashMap<String, Any?>?) {
        paymentInitializer.hideProgress()
        // Null or offline responses are dropped after progress is hidden, so nothing reaches
        // PaymentInitializer.
        if(response!=null && !response.isOffline) {
        if (requestId == "getConsumerProfile") {
            handleConsumerProfile(response, paramMap)
        } else if (requestId == "getPayableAmountForPlan") {
            handlePayableAmount(response)
        } }
    }
}
