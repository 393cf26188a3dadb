/*
 * Confirms a payment's outcome for CommonPaymentActivity, which must be this presenter's view.
 * fetchPaymentStatus makes a single status request. Its result either records sold plan IDs and
 * completes the payment, or finishes the screen with code 1003. pollRazorPayStatus queries the
 * gateway status. Pending or processing results, failures and errors all go to schedulePoll, which
 * retries on a Timer while pollCount is below six and otherwise finishes with code 1006. pollCount
 * is instance state that nothing here resets, so the retry budget covers the whole life of the
 * presenter. trackPlanPurchase logs one analytics event per plan.
 */
package app.injection

import android.content.Context
import android.os.Bundle

import api.DataManager

import app.common.AlrelioApi
import app.common.applySoldPlanIds

import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import oneplus.consumer.android.R

import analytics.AnalyticsHelper

import logging.Logger

import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.data.models.PaymentPurchaseResponse
import alrelio.android.consumer.insurance.models.PlanDetail
import alrelio.android.consumer.payment.common.CommonPaymentActivity
import alrelio.android.consumer.payment.models.PaymentDetailsData
import alrelio.android.consumer.payment.util.buildPaymentParams
import alrelio.android.consumer.payment.util.getParamValue
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.Optional

/**
 * Presenter for fetching the payment status from backend
 * @param mAlrelioRepository The Repository instance
 * @param schedulerProvider The instance of Scheduler provider
 * @param newBaseView The payment screen, a [CommonPaymentActivity]
 * @param context Application context
 */
class PaymentStatusPresenter(mAlrelioRepository: DataManager, schedulerProvider: SchedulerProvider, private val newBaseView: BaseView, @BaseSdkApplicationContext context: Context, analyticsManager: AnalyticsHelper, private val alrelioPref: AlrelioPref)
    : PaymentBasePresenter(mAlrelioRepository, schedulerProvider, newBaseView, context, analyticsManager) {
    /**
     * Counts the polls scheduled so far. Only schedulePoll increments it.
     */
    private var pollCount = 0
    /**
     * This cast runs at construction, so building the presenter with any other view type throws.
     */
    private val activity = newBaseView as CommonPaymentActivity

    fun fetchPaymentStatus(paramMap: HashMap<String, Any?>, paymentId: String?) {
        newBaseView.showProgress()
        // A null or blank paymentId becomes an empty string for the params. The raw value, null
        // included, is what gets stored under PaymentID.
        val consumerPaymentID = if (paymentId == null || paymentId.isBlank()) "" else paymentId
        val orderId = paramMap.buildPaymentParams(consumerPaymentID)
        paramMap["PaymentID"] = paymentId
        // The outcome arrives in onSuccess, onFailure or onError under the id getPaymentStatus.
        AlrelioApi.request("getPaymentStatus", dataManager.getPaymentStatus(orderId), schedulerProvider, this,paramMap)
    }

    /**
     * If paramMap has no "PaymentProcessID", this returns without polling or finishing the screen.
     */
    fun pollRazorPayStatus(paramMap: HashMap<String, Any?>?) {
        Logger.log("shortPolling :$pollCount")
        val pollingPayload = HashMap<String, Any?>()
        val paymentIdKey = getParamValue(paramMap, "PaymentProcessID") as String?
        if (paymentIdKey.isNullOrEmpty()) {
            return
        }
        // The polling body carries only this one key.
        pollingPayload["paymentID"] = paymentIdKey
        // paramMap is passed along so each later poll can read "PaymentProcessID" again.
        compositeDisposable.add(AlrelioApi.request("getRazorPayPaymentStatus", dataManager.getRazorPayPaymentStatus(pollingPayload), schedulerProvider, this, paramMap, compositeDisposable))
    }

    fun trackPlanPurchase(product: QuanoLio?, planDetails: ArrayList<PlanDetail>?, errorString: String?, status:Boolean, paymentParams: HashMap<String,String>?) {
        // Nothing is logged when the product or the plan list is null. An empty list also logs
        // nothing.
        if (planDetails == null || product == null) return
        for (plan: PlanDetail in planDetails) {
            val analyticsBundle = Bundle()
            analyticsBundle.putString("plan_name", plan.planHeader?: "")
            analyticsBundle.putString("plan_type", plan.planType?: "")
            analyticsBundle.putString("category", product.productSubcategoryName?: "")
            analyticsBundle.putString("brand", product.brandName?: "")
            analyticsBundle.putString("product", product.quanoLioName?: "")
            analyticsBundle.putInt("consumer_product_id", product.quanoLioID)
            // A false status logs the failed event with errorString as the reason. A true status
            // logs the purchased event with the agent id and attribution fields.
            if (!status) {
                analyticsBundle.putString("reason", errorString?: "")
                analyticsHelper.logEvent("plan_sales_plan_purchased_failed", analyticsBundle)
            } else {
                // Falls back to an empty string when the SalesAgentID preference is null.
                val agentId = alrelioPref.getString("SalesAgentID")?: ""
                analyticsBundle.putString("dp_id", agentId) //DPId
                paymentParams?.let {
                    analyticsBundle.putString("source", Optional.orElse(paymentParams["source"], "").get() as String?)
                    analyticsBundle.putString("medium", Optional.orElse(paymentParams["medium"], "").get() as String?)
                    analyticsBundle.putString("campaign", Optional.orElse(paymentParams["campaign"], "").get() as String?)
                }
                analyticsHelper.logEvent("plan_sales_plan_purchased", analyticsBundle)
            }
        }
    }

    override fun onError(requestId: String?, t: Throwable?, paramMap: HashMap<String, Any?>?) {
        super.onError(requestId, t, paramMap)
        // A failed status check finishes the screen with the unable-to-verify message and code
        // 1003. A failed gateway poll just schedules another poll.
        if (requestId == "getPaymentStatus") {
            activity.hideProgress()
            activity.finishWithPaymentStatus(true, context.getString(R.string.unable_to_verify_payment_status), 1003)
        } else if (requestId == "getRazorPayPaymentStatus") {
            schedulePoll(paramMap)
        }
    }

    override fun onFailure(requestId: String?, alrelioResponse: AlrelioResponse<*>?, paramMap: HashMap<String, Any?>?) {
        // Progress is hidden for both request ids, including the poll that is retried next.
        activity.hideProgress()
        if (requestId == "getPaymentStatus") {
            // The server's message becomes the finish message, with code 1003.
            activity.finishWithPaymentStatus(true, alrelioResponse!!.msg, 1003)
        } else if (requestId == "getRazorPayPaymentStatus") {
            schedulePoll(paramMap)
        }
    }

    override fun onSuccess(requestId: String?, response: AlrelioResponse<*>?, paramMap: HashMap<String, Any?>?) {
        activity.hideProgress()
        if (requestId == "getPaymentStatus") {
            // Sold plan IDs are applied only when the map has PlanArray and the response has data.
            // completePayment runs either way.
            if (paramMap != null && paramMap.containsKey("PlanArray")) {
                if (null != response && response.data != null) {
                    val planList = paramMap["PlanArray"] as ArrayList<PlanDetail>?
                    planList.applySoldPlanIds(response.data as ArrayList<PaymentPurchaseResponse>)
                }
            }
            activity.completePayment()
        } else if (requestId == "getRazorPayPaymentStatus") {
            handlePaymentResponse(response, paramMap)
        }
    }

    private fun handlePaymentResponse(response: AlrelioResponse<*>?, paramMap: HashMap<String, Any?>?) {
        // A null response or null data does nothing: no poll is scheduled and the screen stays
        // open.
        if (null != response && response.data != null) {
            val data = response.data as PaymentDetailsData?
            val status = (if (data!!.status.isNullOrEmpty()) "" else data.status!!).lowercase()
            when (status) {
                "success" -> {
                    activity.hideProgress()
                    // A success without a gateway id finishes with the fallback message and code
                    // 1006 instead of calling handlePaymentSuccess.
                    if (!data.razorpayId.isNullOrEmpty()) {
                        activity.handlePaymentSuccess(data.razorpayId)
                    } else activity.finishWithPaymentStatus(true, context.getString(R.string.payment_fallBack_msg), 1006)
                }
                "pending", "processing" ->
                    schedulePoll(paramMap)
                "failed" -> {
                    activity.hideProgress()
                    // A null map is replaced with an empty one.
                    activity.handlePaymentFailure(paramMap ?: HashMap())
                }
            }
        }
    }

    // Polls up to six times, ten seconds apart, before giving up
    private fun schedulePoll(paramMap: HashMap<String, Any?>?) {
        // The count is checked before it is incremented. Counts 0 through 5 each schedule a poll,
        // so the seventh call finishes the screen with code 1006.
        if (pollCount < 6) {
            // Each poll gets its own Timer. The task runs on that timer's thread, not the main
            // thread, so pollRazorPayStatus starts there.
            val timer = Timer()
            val ts: TimerTask = object : TimerTask() {
                override fun run() {
                    pollRazorPayStatus(paramMap)
                }
            }
            timer.schedule(ts, 10000)
            Logger.log("polling perform : $pollCount")
            pollCount++
        } else {
            activity.hideProgress()
            activity.finishWithPaymentStatus(true, context.getString(R.string.payment_fallBack_msg), 1006)
        }
    }
}
