/*
 * Opens the Razorpay checkout for an activity, building its options JSON from values in the extras
 * map. Missing or empty strings are sent as empty strings, the currency is fixed to INR, and the
 * theme colour comes from the app's primary colour resource. Any exception while building the
 * options or opening checkout is caught and dropped, so a failure shows nothing.
 */
package app.payment

import androidx.core.content.ContextCompat
import com.razorpay.Checkout
import oneplus.consumer.android.R
import org.json.JSONObject
import alrelio.android.consumer.payment.common.CommonPaymentActivity
import alrelio.android.consumer.payment.util.getExtra
import alrelio.android.consumer.payment.util.getExtraOrDefault

class PaymentCheckout(paymentActivity: CommonPaymentActivity, extras: HashMap<String, Any>) {
    private val activity = paymentActivity
    private val extras = extras

    fun startPayment() {

        val PaymentModeKey: String? = extras.getExtra("PaymentApiKey")
        val Description: String? = extras.getExtra("PaymentDescription")
        val Amount: String? = extras.getExtra("PaymentAmount")
        val PaymentProcessID: String? = extras.getExtra("PaymentProcessID")
        val emailId: String? = extras.getExtra("emailId")
        val PhoneNumber: String? = extras.getExtra("PhoneNumber")
        val name: String? = extras.getExtra("name")
        val OrderId: String? = extras.getExtra("OrderID")
        val co = Checkout()

        co.setKeyID(if (PaymentModeKey.isNullOrEmpty()) "" else PaymentModeKey as String)
        co.setImage(R.mipmap.ic_launcher)

        try {
            val options = JSONObject()
            options.put("description", if (Description.isNullOrEmpty()) "" else Description as String)
            options.put("currency", "INR")
            options.put("amount", if (Amount.isNullOrEmpty()) "" else Amount)
            options.put("name", activity.getString(R.string.app_name))
            // Unlike the other fields, order_id is sent only when present.
            if (!OrderId.isNullOrEmpty()) {
                options.put("order_id", OrderId)
            }
            val notes = JSONObject()
            notes.put("ConsumerID", extras.getExtraOrDefault<Int>("ConsumerID", 0))
            // In org.json, putting a null value removes the key, so an absent request ID is left
            // out of notes.
            notes.put("ConsumerServiceRequestID", extras.getExtra<Any>("ConsumerServiceRequestID"))
            notes.put("id", if (PaymentProcessID.isNullOrEmpty()) "" else PaymentProcessID)
            notes.put("app", activity.getString(R.string.rest_client_app_name))
            options.put("notes", notes)
            val prefill = JSONObject()
            prefill.put("email", if (emailId.isNullOrEmpty()) "" else emailId)
            prefill.put("contact", if (PhoneNumber.isNullOrEmpty()) "" else PhoneNumber)
            prefill.put("name", if (name.isNullOrEmpty()) "" else name)
            options.put("prefill", prefill)
            val theme = JSONObject()
            // getColor returns ARGB, and dropping the first two hex digits removes alpha:
            // 0xFF6200EE gives "ff6200ee", which becomes "#6200ee".
            val color =
                Integer.toHexString(ContextCompat.getColor(activity, R.color.colorPrimary)).substring(2)
            theme.put("color", "#$color")
            options.put("theme", theme)

            co.open(activity, options)
        } catch (e: Exception) {
        }
    }
}
