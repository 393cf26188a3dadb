/*
 * Supports the trade-in flow. It reads the diagnosis-first feature flag and sends the user either
 * to the device amount screen or, through a non-cancelable bottom sheet, to QR capture when
 * diagnosis is still pending. It also shows error bottom sheets, builds the trade-in action item
 * and classifies app versions, status codes and screen test types.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import app.bottomsheet.ActionBottomSheetDialog
import app.map.BaseBindingActivity
import oneplus.consumer.android.R
import logging.Logger
import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.diagnosis.CaptureQRcodeActivity
import alrelio.android.consumer.diagnosis.models.TradeInDetailResponse
import alrelio.android.consumer.diagnosis.tradeIn.TradeInDeviceAmountActivity
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInFeatureFlagResponse
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInRequest
import alrelio.android.consumer.home.ActionItem

object TradeInHelper {

    @JvmStatic
    fun isDiagnosisFirstEnabled(tradeInFeatureFlagResponseList: ArrayList<TradeInFeatureFlagResponse>?): Boolean {
        if (tradeInFeatureFlagResponseList.isNullOrEmpty()) { return false }

        var flag = false

        for (tradeInFeatureFlagResponse in tradeInFeatureFlagResponseList) {
            // The first entry whose feature is exactly DIAGNOSIS_FIRST and whose flag is true
            // decides; a null entry or feature never matches.
            if (tradeInFeatureFlagResponse?.feature.contentEquals("DIAGNOSIS_FIRST")
                && tradeInFeatureFlagResponse?.flag == true
            ) {
                flag = true
                break
            }
        }

        return flag
    }

    @JvmStatic
    fun showErrorDialog(activity: Activity?, message: String?) {
        // Nothing is shown for a null or finishing activity, and a BadTokenException from showing
        // on a window that is no longer valid is logged instead of thrown.
        if (activity?.isFinishing == false) {
            try {
                val dialog = createBottomSheetWithDefaults(
                        activity,
                        null,
                        buildBottomSheet(activity, message),
                        false, null
                )
                dialog?.show()
            } catch (ex: WindowManager.BadTokenException) {
                Logger.d("BadTokenException : " + ex.localizedMessage)
            }
        }
    }

    private fun buildBottomSheet(context: Context, description: String?): BottomSheetInfo {
        val info = BottomSheetInfo()

        // A null message falls back to the generic error text, and the right button reads OK.
        info.setDescription(description?:context.getString(R.string.something_went_wrong))
        info.setRightButtonText(context.getString(R.string.ok))

        return info
    }

    @JvmStatic
    fun startTradeInFlow(activity: BaseBindingActivity<*>, response: TradeInDetailResponse?) {
        // A missing response or tradeInRequest ends the call without any screen or dialog.
        val tradeInRequest = response?.tradeInRequest ?: return
        // A finished diagnosis goes straight to the amount screen with the whole response;
        // otherwise the user must first start diagnosis.
        if (tradeInRequest.isDiagnosisDone) {
            activity.startActivity(
                    TradeInDeviceAmountActivity.createDetailIntent(
                            activity, response
                    )
            )
        } else {
            showDiagnosisStartDialog(activity,tradeInRequest)
        }
    }

    private fun showDiagnosisStartDialog(activity: BaseBindingActivity<*>, sr: TradeInRequest) {
        val description = activity.getString(R.string.initiating_diagnosis_description)

        val info = BottomSheetInfo()

        info.setTitle(activity.getString(R.string.initiating_diagnosis))
        info.setDescription(description)
        info.setRightButtonText(activity.getString(R.string.lets_begin))

        val bottomSheetDialog = createBottomSheet(
                activity, null, info, false,true,
                object : ActionBottomSheetDialog.ActionClickListener {
                    // Nothing happens on the left button; the right one opens QR capture for this
                    // request with a slide-up animation.
                    override fun onClickLeft(data: Any?) {

                    }

                    override fun onClickRight(data: Any?) {
                        activity.startActivity(CaptureQRcodeActivity.createTradeInIntent(activity, sr))
                        activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
                    }

                })
        bottomSheetDialog?.show()
        // Made non-cancelable after showing, so back and outside taps do not dismiss it.
        bottomSheetDialog?.setCancelable(false)
    }

    @JvmStatic
    fun createTradeInItem(activity: BaseBindingActivity<*>, cp: QuanoLio, action: Runnable): ActionItem {
        // The QuanoLio name fills the placeholder of the trade_in_this text.
        return ActionItem(R.drawable.ic_trade_in, String.format(activity.getString(R.string.trade_in_this), cp.quanoLioName), action)
    }

    /** The same rule on a reply's status code as a number: true unless it lies in 3000..3999. */
    @JvmStatic
    fun isVersionOutsideRange(statusCode: Int): Boolean {
        return statusCode !in 3000..3999
    }

    // True unless the number after the first dot lies in 3000..3999
    @JvmStatic
    fun isVersionOutsideRange(appVersion: String?): Boolean {
        if (!appVersion.isNullOrEmpty()) {
            val dotIndex = appVersion.indexOf('.')
            // A dot at index 0 or no dot at all falls through to true, as does null or empty text.
            if (dotIndex > 0) {
                // Takes the digits between the first and second dot, e.g. "1.3200.5" gives 3200,
                // inside the range, so false; "2.45" gives 45, so true, and text that is not a
                // number gives true.
                val headPart = appVersion.substring(dotIndex + 1).substringBefore('.').toIntOrNull() ?: return true
                return !(headPart in 3000..3999)
            }
        }

        return true
    }

    @JvmStatic
    fun isMirrorTest(tradeInRequest: TradeInRequest?) : Boolean {
        // Exact, case-sensitive match; a null request or screenTestType gives false.
        return tradeInRequest?.screenTestType?.contentEquals("MirrorTest") == true
    }

    @JvmStatic
    fun isScreenTest(tradeInRequest: TradeInRequest?) : Boolean {
        return tradeInRequest?.screenTestType?.contentEquals("ScreenTest") == true
    }
}
