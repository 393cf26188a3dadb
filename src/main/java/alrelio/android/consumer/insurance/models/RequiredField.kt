package alrelio.android.consumer.insurance.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A field a plan requires before purchase or activation (e.g. "DeviceInvoice", "IBAN"). */
class RequiredField(
    @SerializedName("FieldName")
    var fieldName: String? = null
) : Serializable
