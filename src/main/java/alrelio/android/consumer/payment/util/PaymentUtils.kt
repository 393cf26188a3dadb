package alrelio.android.consumer.payment.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.common.CurrencyFormatHelper
import oneplus.consumer.android.R
import alrelio.android.consumer.payment.models.ConsumerPayableAmount
import java.io.Serializable

/**
 * The payment map that travels between the payment screens under "hashmap_extra", and the
 * result those screens return: "payment_status" (1007 paid; 1001 bad input, 1002 failed,
 * 1003 status unknown, 1004 cancelled, 1006 not confirmed) and "payment_failure_reason".
 */

/** The status a payment screen returns when the payment went through. */
const val PAYMENT_SUCCESS = 1007

/** Runs onSuccess when the returned intent reports a completed payment, else onFailure. */
fun onPaymentStatusCheck(data: Intent?, onSuccess: Runnable, onFailure: Runnable) {
    if (data != null && data.getIntExtra("payment_status", 0) == PAYMENT_SUCCESS) {
        onSuccess.run()
    } else {
        onFailure.run()
    }
}

/** The value under key, or null when the map or the key is missing. */
fun getValue(map: Map<String, Any?>?, key: String): Any? = map?.get(key)

fun getMapValue(map: Map<String, Any?>?, key: String): Any? = map?.get(key)

fun getParam(map: Map<String, Any?>?, key: String): Any? = map?.get(key)

fun getStringParam(map: Map<String, Any?>?, key: String, defaultValue: String): String =
    map?.get(key) as? String ?: defaultValue

fun getParamValue(map: Map<String, Any?>?, key: String): Any? = map?.get(key)

fun HashMap<String, Any?>?.getBooleanParam(key: String, defaultValue: Boolean): Boolean =
    this?.get(key) as? Boolean ?: defaultValue

@Suppress("UNCHECKED_CAST")
fun <T> Map<String, Any?>.getExtra(key: String): T? = this[key] as T?

@Suppress("UNCHECKED_CAST")
fun <T> Map<String, Any?>.getExtraOrDefault(key: String, defaultValue: T): T = this[key] as T? ?: defaultValue

/**
 * The gateway's part of a payable amount, as the payment map carries it to CommonPaymentActivity
 * (gateways, key, amount in minor units, order and process ids, currency).
 */
fun ConsumerPayableAmount.toPaymentMap(): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    map["PaymentGatewayList"] = if (gateway.isNullOrEmpty()) ArrayList<String>() else arrayListOf(gateway)
    map["PaymentApiKey"] = apiKey
    val total: Any? = amount
    map["PaymentAmount"] = if (total is Double && total % 1.0 == 0.0) total.toLong().toString() else total?.toString()
    map["PaymentProcessID"] = id?.toString()
    map["OrderID"] = orderID
    map["StripeClientSecret"] = clientSecret
    map["currency"] = currency
    map["CurrencyCode"] = currencyCode
    return map
}

/** Java callers' name for [toPaymentMap]. */
fun createPaymentObject(payableAmount: ConsumerPayableAmount): HashMap<String, Any?> = payableAmount.toPaymentMap()

/**
 * The body that reports a payment to the server (status poll and payment info): the process id,
 * the gateway's payment id and what the purchase was for.
 */
fun HashMap<String, Any?>.buildPaymentParams(paymentId: String): HashMap<String, Any?> {
    val params = HashMap<String, Any?>()
    params["PaymentID"] = paymentId
    for (key in PAYMENT_REPORT_KEYS) {
        if (this[key] != null) params[key] = this[key]
    }
    return params
}

private val PAYMENT_REPORT_KEYS = listOf(
    "PaymentProcessID", "OrderID", "ConsumerID", "QuanoLioID", "ConsumerServiceRequestID",
    "PaymentAmount", "CurrencyCode", "CountryID", "DateOfPurchase", "DateOfActivation", "Status",
    "StateCode", "PlanArray", "ActivationCodes", "TransactionType", "ServiceTypeId"
)

/**
 * The body of the Stripe charge for a card (or Google Pay) payment method. A card purchase has no
 * confirmation after it (Razorpay's has postPaymentAction), so the charge names the device the
 * plans are bought for.
 */
fun buildChargeParams(extras: HashMap<String, Any>, cardSourceID: String): HashMap<String, Any?> {
    val params = HashMap<String, Any?>()
    params["Source"] = cardSourceID
    params["Amount"] = extras["PaymentAmount"]
    params["Currency"] = extras["CurrencyCode"] ?: extras["currency"]
    params["Description"] = extras["PaymentDescription"]
    params["PaymentProcessID"] = extras["PaymentProcessID"]
    params["ConsumerID"] = extras["ConsumerID"]
    params["QuanoLioID"] = extras["QuanoLioID"]
    return params
}

/** The result a gateway screen returns to CommonPaymentActivity. */
fun buildResultIntent(status: Int, params: HashMap<String, Any>?, paymentId: String?): Intent {
    val intent = Intent()
    intent.putExtra("payment_status", status)
    if (params != null) {
        if (!paymentId.isNullOrEmpty()) params["PaymentID"] = paymentId
        intent.putExtra("hashmap_extra", params as Serializable)
    }
    return intent
}

/** An amount for display: Razorpay and Stripe amounts are in minor units. */
fun formatAmount(context: Context?, amount: Any?, gateway: String?, countryId: Int, currencyCode: String?): String {
    val value = when (amount) {
        is Number -> amount.toDouble()
        is String -> amount.toDoubleOrNull() ?: 0.0
        else -> 0.0
    }
    val inMinorUnits = gateway.equals("razorpay", true) || gateway.equals("stripe", true)
    return CurrencyFormatHelper.formatCurrency(context, countryId, currencyCode, if (inMinorUnits) value / 100 else value)
}

/** Asks before giving up a payment; only the positive answer runs onCancel. */
fun showCancelDialog(context: Context?, message: String?, onCancel: Runnable) {
    if (context == null || (context is Activity && context.isFinishing)) return
    AlertDialog.Builder(context)
        .setMessage(message ?: context.getString(R.string.are_you_sure_exit_payment))
        .setPositiveButton(R.string.yes) { _, _ -> onCancel.run() }
        .setNegativeButton(R.string.no, null)
        .show()
}
