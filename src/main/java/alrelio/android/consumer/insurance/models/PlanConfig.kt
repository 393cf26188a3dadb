/*
 * Holds one plan's purchase and activation settings as Gson maps them from the server's JSON keys.
 * Most flags are nullable Booleans, so a key the server leaves out stays null instead of false,
 * and readers compare them with true. To cross a Parcel, the whole object, with its nested lists
 * and objects, is written as one JSON string and parsed back by CREATOR.
 */
package alrelio.android.consumer.insurance.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the server configures for one plan: how it is bought or activated (eligibility fields,
 * codes, vouchers, diagnosis tests, required fields), and the texts shown along the way.
 * PlanDetail writes it inline into a Parcel; it travels there as its JSON.
 */
class PlanConfig : Parcelable, Serializable {
    @SerializedName("RequiredDiagnosticTestsForPurchase")
    var requiredDiagnosticTestsForPurchase: ArrayList<String>? = null
    @SerializedName("SuperGroupEligibilityCheckFields")
    var superGroupEligibilityCheckFields: List<String>? = null
    @SerializedName("RequiredFieldsForActivation")
    var requiredFieldsForActivation: List<RequiredField?>? = null
    @SerializedName("PlanPurchaseConfig")
    var planPurchaseConfig: PlanPurchaseConfig? = null
    @SerializedName("IsComplimentary")
    var isComplimentary: Boolean? = null
    @SerializedName("IsPlanCustomizable")
    var isPlanCustomizable: Boolean? = null
    @SerializedName("SkipEligibilityCheck")
    var skipEligibilityCheck: Boolean? = null
    @SerializedName("RequiresVoucherValidation")
    var requiresVoucherValidation: Boolean? = null
    @SerializedName("RequiresAccountCreation")
    var requiresAccountCreation: Boolean? = null
    @SerializedName("RequiresActivationCode")
    var requiresActivationCode: Boolean? = null
    @SerializedName("IsPurchasedAllowed")
    var isPurchasedAllowed: Boolean? = null
    @SerializedName("AllowAutoActivation")
    var allowAutoActivation: Boolean? = null
    @SerializedName("HideDevicePurchaseDate")
    var hideDevicePurchaseDate: Boolean? = null
    @SerializedName("InvoiceInstructions")
    var invoiceInstructions: String? = null
    @SerializedName("ActivationCodeInstructions")
    var activationCodeInstructions: String? = null
    @SerializedName("TaxationType")
    var taxationType: String? = null
    /**
     * Kept as a primitive int array, which Gson fills from a JSON array of numbers.
     */
    @SerializedName("EligibleStateIDs")
    var eligibleStateIDs: IntArray? = null
    @SerializedName("Activation")
    var activation: Activation? = null
    @SerializedName("ActivationInfo")
    var activationInfo: ActivationInfo? = null
    /**
     * Each entry carries its own status, so one plan can hold texts for several statuses.
     */
    @SerializedName("BottomSheetText")
    var bottomSheetText: ArrayList<BottomSheetText>? = null

    /** The activation texts of the plan. */
    class Activation : Serializable {
        @SerializedName("InsurerDisclaimer")
        var insurerDisclaimer: String? = null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flags are ignored. The JSON uses the same serialized names as the server payload, so
        // each annotated field, nested ones included, comes back through fromJson.
        parcel.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanConfig> = object : Parcelable.Creator<PlanConfig> {
            // If the string read is null, Gson returns null and an empty PlanConfig with every
            // field null is used instead, so a config read from a parcel is never null.
            override fun createFromParcel(parcel: Parcel): PlanConfig =
                Gson().fromJson(parcel.readString(), PlanConfig::class.java) ?: PlanConfig()

            override fun newArray(size: Int): Array<PlanConfig?> = arrayOfNulls(size)
        }
    }
}
