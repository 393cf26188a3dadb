/*
 * Holds one insurance plan as the app receives it from JSON, and lets it be passed between Android
 * components as a Parcelable. Gson fills the constructor properties by their serialized names. A
 * few private price fields are reached only through the derived price accessors and the parcel
 * code. The other getters pick an alternate text or a fallback value when a field is null, zero or
 * empty. writeToParcel and Creator.createFromParcel form one fixed binary layout: the reader must
 * consume exactly what the writer emitted, field by field in the same order.
 */
package alrelio.android.consumer.insurance.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.common.AppConfigHelper
import app.common.isSpecialBuild
import app.common.containsId
import com.google.gson.annotations.SerializedName
import alrelio.android.consumer.data.models.ClaimConfigurations
import alrelio.android.consumer.data.models.QuestionAnswer
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails
import alrelio.android.consumer.payment.models.Invoice
import alrelio.android.consumer.service.models.claimFulfilment.ClaimIntroduction

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; JSON
 * keys that are absent keep these defaults, while an explicit JSON null still stores null, which
 * is why every property is nullable. Creator passes its values to this constructor by position, so
 * adding, removing or reordering a parameter means changing the Creator call and both parcel
 * methods to match.
 */
data class PlanDetail(
    @SerializedName("PlanID")
    var planID: Int? = 0,
    @SerializedName("SoldPlanID")
    var soldPlanID: Int? = 0,
    @SerializedName("quanoLioID")
    var quanoLioID: Int? = 0,
    @SerializedName("PlanCode")
    var planCode: String? = null,
    @SerializedName("PlanPriceID")
    var planPriceID: Int? = 0,
    @SerializedName("Group")
    var group: Int? = 0,
    @SerializedName("NoOfRepairsAllowed")
    var noOfRepairsAllowed: Int? = 0,
    @SerializedName("NoOfRepairsUsed")
    var noOfRepairsUsed: Int? = 0,
    @SerializedName("JalnoTixCode")
    var jalnoTixCode: String? = null,
    @SerializedName("PlanName")
    var planName: String? = null,
    @SerializedName("PlanType")
    var planType: String? = null,
    @SerializedName("Active")
    var isActive: Boolean? = false,
    @SerializedName("Archived")
    var isArchived: Boolean? = false,
    @SerializedName("CreatedDate")
    var createdDate: String? = null,
    @SerializedName("PlanDisplayName")
    var planDisplayName: String? = null,
    @SerializedName("PlanDisplayInformation")
    var planDisplayInformation: String? = null,
    @SerializedName("PlanHeader")
    var planHeader: String? = null,
    @SerializedName("PlanImage")
    var planImage: String? = null,
    @SerializedName("GroupThumbNailImage")
    var groupThumbNailImage: String? = null,
    @SerializedName("PlanDescription")
    var mPlanDescription: String? = null,
    @SerializedName("PlanBenefits")
    var planBenefits: String? = null,
    @SerializedName("PlanPrice")
    private var planPrice: Double? = 0.0,
    @SerializedName("TotalPrice")
    private var totalPrice: Double? = 0.0,
    @SerializedName("ServiceBasePrice")
    private var serviceBasePrice: Double? = 0.0,
    @SerializedName("InsuranceBasePrice")
    private var insuranceBasePrice: Double? = 0.0,
    @SerializedName("planAmount")
    var planAmount: Double? = 0.0,
    @SerializedName("CountryID")
    var mCountryID: Int? = 0,
    @SerializedName("CurrencyID")
    var currencyID: Int? = 0,
    @SerializedName("CurrencyCode")
    var currencyCode: String? = null,
    @SerializedName("PlanValidity")
    var planValidity: String? = null,
    @SerializedName("ValidityDate")
    var validityDate: String? = null,
    @SerializedName("TermsAndConditionsLink")
    var termsAndConditionsLink: String? = null,
    @SerializedName("Status")
    var status: Int? = 0,
    @SerializedName("AboutLink")
    var aboutLink: String? = null,
    @SerializedName("InsurerName")
    var insurerName: String? = null,
    @SerializedName("BrokerName")
    var brokerName: String? = null,
    @SerializedName("DistributorName")
    var distributorName: String? = null,
    @SerializedName("ResellerName")
    var resellerName: String? = null,
    @SerializedName("invoiceInstructions")
    var invoiceInstructions: String? = null,
    @SerializedName("InvoiceAmount")
    var invoiceAmount: Invoice? = null,
    @SerializedName("GroupIndex")
    var groupIndex: Int? = 0,
    @SerializedName("PlanConfig")
    var planConfig: PlanConfig? = null,
    @SerializedName("DateOfPurchase")
    var dateOfPurchase: String? = null,
    @SerializedName("AllowPlanCreation")
    var isAllowPlanCreation: Boolean? = false,
    @SerializedName("HideDialog")
    var isHideDialog: Boolean? = false,
    @SerializedName("RequiresInvoiceForClaim")
    var isRequiresInvoiceForClaim: Boolean? = true,
    @SerializedName("selectionStatus")
    var selectionStatus: Int? = 0,
    @SerializedName("validationStatus")
    var validationStatus: Int? = 0,
    @SerializedName("PriceDifference")
    var priceDifference: Double? = 0.0,
    @SerializedName("ChangeStatus")
    var changeStatus: Int? = 0,
    @SerializedName("PlanReferenceID")
    var planReferenceID: Int? = 0,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("DescriptionText")
    var descriptionText: String? = null,
    @SerializedName("ButtonText")
    var buttonText: String? = null,
    @SerializedName("AlternatePlanHeader")
    var alternatePlanHeader: String? = null,
    @SerializedName("AlternatePlanDisplayName")
    var mAlternatePlanDisplayName: String? = null,
    @SerializedName("AlternatePlanDescription")
    var alternatePlanDescription: String? = null,
    @SerializedName("soldPlanCoverages")
    var soldPlanCoverages: List<SoldPlanCoverageDetails>? = null,
    @SerializedName("SkipClaimApproval")
    var isSkipClaimApproval: Boolean? = false,
    @SerializedName("RestrictInvoice")
    var isRestrictInvoice: Boolean? = false,
    @SerializedName("claimIntro")
    var claimIntro: ArrayList<ClaimIntroduction>? = null,
    @SerializedName("ClaimForm")
    var claimForm: ClaimConfigurations? = null,
    @SerializedName("Answers")
    var customPlanAnswers: List<List<QuestionAnswer>?>? = null,
    @SerializedName("PlanPriceArray")
    var planPriceArray: List<PlanPriceModel?>? = null
) : Parcelable, PlanItem {

    // Writes both totalPrice and planPrice, so later reads agree. For example,
    // setFinalPrice(499.9) makes finalPrice return 499.9 through the totalPrice branch and
    // getPlanPrice return 499.
    fun setFinalPrice(finalPrice: Double) {
        totalPrice = finalPrice
        planPrice = finalPrice
    }

    // Total price first; otherwise insurance + service base price when both are set, else plan price
    val finalPrice: Double
        // Fixes the JVM getter name so Java callers see getFinalPrice(), next to the setFinalPrice
        // method.
        @JvmName("getFinalPrice")
        get() {
            // Only a null totalPrice reaches the fallback; the 0.0 default is non-null and is
            // returned as is. The base-price sum also needs isSpecialBuild() to be true. Example:
            // totalPrice null, isSpecialBuild() true, insurance 300.0 and service 200.0 gives
            // 500.0; if either base price is null, or isSpecialBuild() is false, the result is
            // planPrice, or 0.0 when that is null too.
            return totalPrice
                ?: if (isSpecialBuild() && insuranceBasePrice != null && serviceBasePrice != null) {
                    // The properties are mutable vars, so Kotlin cannot smart-cast them after the
                    // null checks; the !! reads again the values that were just tested.
                    insuranceBasePrice!! + serviceBasePrice!!
                } else {
                    planPrice ?: 0.0
                }
        }

    // Sold plans are matched by sold plan ID; a sold plan ID of 0 falls back to the plan ID
    override fun equals(other: Any?): Boolean {
        // An argument that is not a PlanDetail goes to Any's reference equality, which gives
        // false.
        return if (other is PlanDetail) {
            // A null soldPlanID takes this branch, so it matches only another PlanDetail whose
            // soldPlanID is also null. Only an exact 0 switches to planID: soldPlanID 0 with
            // planID 12 equals any PlanDetail whose planID is 12.
            if (soldPlanID == null || soldPlanID != 0) {
                soldPlanID == other.soldPlanID
            } else {
                planID == other.planID
            }
        } else {
            super.equals(other)
        }
    }

    // Uses the same key that equals picks for this object. A null soldPlanID hashes through
    // Kotlin's nullable hashCode(), which gives 0.
    override fun hashCode(): Int {
        return if (soldPlanID == 0) planID.hashCode() else soldPlanID.hashCode()
    }

    // TextUtils.isEmpty is true for both null and "", so a missing or blank-string alternate name
    // falls back to planName, not to planDisplayName. A name of spaces only is not empty and is
    // returned unchanged.
    fun getAlternatePlanDisplayName(): String? {
        return if (TextUtils.isEmpty(mAlternatePlanDisplayName)) planName else mAlternatePlanDisplayName
    }

    // The plan's base price in whole units, as the older plan row prints it ("Rs. %d").
    fun getPlanPrice(): Int = (planPrice ?: 0.0).toInt()

    // Same rule as the display name: a non-empty alternatePlanDescription wins, otherwise the JSON
    // PlanDescription is returned, which may itself be null.
    fun getPlanDescription(): String? {
        return if (TextUtils.isEmpty(alternatePlanDescription)) mPlanDescription else alternatePlanDescription
    }

    // Part of the PlanItem contract; a null status read from JSON or a parcel is reported as 0.
    override fun getSelectionStatus(): Int {
        return selectionStatus ?: 0
    }

    // Both null and 0 count as "not set" and fall back to the country ID from AppConfigHelper; for
    // example, mCountryID 0 returns AppConfigHelper.getCountryId(), while mCountryID 5 returns 5.
    val countryID: Int
        get() = if (mCountryID == null || mCountryID == 0) AppConfigHelper.getCountryId() else mCountryID!!

    // The PlanItem ID is the catalogue planID, not soldPlanID; null becomes 0.
    override fun getID(): Int = planID ?: 0

    // Empty string when there is no planConfig or when its taxationType is null, so callers never
    // receive null.
    val taxationType: String
        get() = planConfig?.taxationType.orEmpty()

    // Comparing with true turns a missing planConfig or a null flag into false.
    val isHideDevicePurchaseDate: Boolean
        get() = planConfig?.hideDevicePurchaseDate == true

    // Counterpart of getSelectionStatus for PlanItem; the value is stored in the same property
    // that is parcelled and serialized as selectionStatus.
    override fun setSelectionStatus(value: Int) {
        this.selectionStatus = value
    }

    // Passes the eligible state IDs from planConfig, which are null when the plan has no config;
    // how a null list or a null stateId is judged is left to containsId.
    fun isStateIDPresent(stateId: Int?): Boolean {
        return containsId(planConfig?.eligibleStateIDs, stateId)
    }

    // 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number or Boolean is written as a presence int (0 for null, 1 for present)
    // followed by its value only when present. Strings go straight to writeString, which records
    // null on its own. Booleans are written as 1 or 0 after the flag, so null, false and true all
    // survive. createFromParcel reads in exactly this order, so any change here must be made at
    // the same position there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (planID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planID!!)
        }
        if (soldPlanID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(soldPlanID!!)
        }
        if (quanoLioID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quanoLioID!!)
        }
        // No presence flag for strings: writeString and readString carry null themselves.
        parcel.writeString(planCode)
        if (planPriceID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planPriceID!!)
        }
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(group!!)
        }
        if (noOfRepairsAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noOfRepairsAllowed!!)
        }
        if (noOfRepairsUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noOfRepairsUsed!!)
        }
        parcel.writeString(jalnoTixCode)
        parcel.writeString(planName)
        parcel.writeString(planType)
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive == true) 1 else 0)
        }
        if (isArchived == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isArchived == true) 1 else 0)
        }
        parcel.writeString(createdDate)
        parcel.writeString(planDisplayName)
        parcel.writeString(planDisplayInformation)
        parcel.writeString(planHeader)
        parcel.writeString(planImage)
        parcel.writeString(groupThumbNailImage)
        parcel.writeString(mPlanDescription)
        parcel.writeString(planBenefits)
        if (planPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(planPrice!!)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice!!)
        }
        if (serviceBasePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(serviceBasePrice!!)
        }
        if (insuranceBasePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(insuranceBasePrice!!)
        }
        if (planAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(planAmount!!)
        }
        if (mCountryID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mCountryID!!)
        }
        if (currencyID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currencyID!!)
        }
        parcel.writeString(currencyCode)
        parcel.writeString(planValidity)
        parcel.writeString(validityDate)
        parcel.writeString(termsAndConditionsLink)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(aboutLink)
        parcel.writeString(insurerName)
        parcel.writeString(brokerName)
        parcel.writeString(distributorName)
        parcel.writeString(resellerName)
        parcel.writeString(invoiceInstructions)
        // writeParcelable records the class and a null marker by itself, so no separate flag is
        // written; readParcelable on the other side undoes it.
        parcel.writeParcelable(invoiceAmount, flags)
        if (groupIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupIndex!!)
        }
        // PlanConfig is written inline without its class name, so the reader must use
        // PlanConfig.CREATOR directly, after the same presence flag.
        if (planConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            planConfig!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(dateOfPurchase)
        if (isAllowPlanCreation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAllowPlanCreation == true) 1 else 0)
        }
        if (isHideDialog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHideDialog == true) 1 else 0)
        }
        if (isRequiresInvoiceForClaim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequiresInvoiceForClaim == true) 1 else 0)
        }
        if (selectionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectionStatus!!)
        }
        if (validationStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validationStatus!!)
        }
        if (priceDifference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceDifference!!)
        }
        if (changeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(changeStatus!!)
        }
        if (planReferenceID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planReferenceID!!)
        }
        parcel.writeString(title)
        parcel.writeString(descriptionText)
        parcel.writeString(buttonText)
        parcel.writeString(alternatePlanHeader)
        parcel.writeString(mAlternatePlanDisplayName)
        parcel.writeString(alternatePlanDescription)
        // Layout is flag, count, then each element written inline. An empty list writes 1 and 0
        // and reads back as an empty list, which stays distinct from null.
        if (soldPlanCoverages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(soldPlanCoverages!!.size)
            for (details in soldPlanCoverages!!) {
                details.writeToParcel(parcel, flags)
            }
        }
        if (isSkipClaimApproval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSkipClaimApproval == true) 1 else 0)
        }
        if (isRestrictInvoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRestrictInvoice == true) 1 else 0)
        }
        // Unlike the coverages, each introduction goes through writeParcelable with its own class
        // marker, so the reader uses readParcelable per element.
        if (claimIntro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(claimIntro!!.size)
            for (introduction in claimIntro!!) {
                parcel.writeParcelable(introduction, flags)
            }
        }
        if (claimForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            claimForm!!.writeToParcel(parcel, flags)
        }
        // Two levels of flags: the outer list has flag and size, and each inner list has its own
        // flag, so null entries keep their place. Example: [[a, b], null] writes 1, 2, then 1, 2,
        // a, b, then 0.
        if (customPlanAnswers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(customPlanAnswers!!.size)
            for (answers in customPlanAnswers!!) {
                if (answers == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(answers.size)
                    for (answer in answers) {
                        parcel.writeParcelable(answer, flags)
                    }
                }
            }
        }
        // Each element gets its own presence flag before its inline body, so null entries in the
        // price array keep their positions.
        if (planPriceArray == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planPriceArray!!.size)
            for (planPriceModel in planPriceArray!!) {
                if (planPriceModel == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    planPriceModel.writeToParcel(parcel, flags)
                }
            }
        }
    }

    // Rebuilds a PlanDetail by reading values in the same order writeToParcel wrote them. In each
    // "if (parcel.readInt() == 0) null else parcel.readInt()" the first call reads the presence
    // flag and the second reads the value, so the value is read only when the flag is not 0.
    class Creator : Parcelable.Creator<PlanDetail> {
        override fun createFromParcel(parcel: Parcel): PlanDetail {
            // Example: a written 1 then 42 gives 42; a written 0 gives null, and no value int is
            // read, which keeps the next field aligned.
            val planId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val soldPlanId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // This is the third constructor argument, quanoLioID, read at the same position it was
            // written.
            val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val planCode: String? = parcel.readString()
            val planPriceId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val group: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val noOfRepairsAllowed: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val noOfRepairsUsed: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val jalnoTixCode: String? = parcel.readString()
            val planName: String? = parcel.readString()
            val planType: String? = parcel.readString()
            // The flag is read first, then the stored 1 or 0 becomes true or false.
            val isActive: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isArchived: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val createdDate: String? = parcel.readString()
            val planDisplayName: String? = parcel.readString()
            val planDisplayInformation: String? = parcel.readString()
            val planHeader: String? = parcel.readString()
            val planImage: String? = parcel.readString()
            val groupImage: String? = parcel.readString()
            val description: String? = parcel.readString()
            val benefits: String? = parcel.readString()
            val planPrice: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val totalPrice: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val serviceBasePrice: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val insuranceBasePrice: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val planAmount: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val countryID: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val currencyID: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val currencyCode: String? = parcel.readString()
            val planValidity: String? = parcel.readString()
            val validityDate: String? = parcel.readString()
            val termsAndConditionsLink: String? = parcel.readString()
            val status: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val aboutLink: String? = parcel.readString()
            val insurerName: String? = parcel.readString()
            val brokerName: String? = parcel.readString()
            val distributorName: String? = parcel.readString()
            val resellerName: String? = parcel.readString()
            val invoiceInstructions: String? = parcel.readString()
            // The PlanDetail class loader is handed to readParcelable so it can resolve the
            // Invoice class recorded by writeParcelable.
            val invoiceAmount: Invoice? = parcel.readParcelable(PlanDetail::class.java.classLoader)
            val groupIndex: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // Read inline with PlanConfig.CREATOR, matching the inline write, and only when the
            // flag is 1.
            val planConfig: PlanConfig? =
                if (parcel.readInt() == 0) null else PlanConfig.CREATOR.createFromParcel(parcel)
            val dateOfPurchase: String? = parcel.readString()
            val allowPlanCreation: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hideDialog: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val requiresInvoiceForClaim: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val selectionStatus: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val validationStatus: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val priceDifference: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val changeStatus: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val planReferenceID: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val title: String? = parcel.readString()
            val descriptionText: String? = parcel.readString()
            val buttonText: String? = parcel.readString()
            val alternatePlanHeader: String? = parcel.readString()
            val mAlternatePlanDisplayName: String? = parcel.readString()
            val alternatePlanDescription: String? = parcel.readString()
            // map runs its lambda in index order, so the n coverage bodies are read one after
            // another, just as they were written.
            val soldPlanCoverages = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                ArrayList((0 until n).map {
                    SoldPlanCoverageDetails.CREATOR.createFromParcel(parcel)
                }) as ArrayList<SoldPlanCoverageDetails>
            }
            val isSkipClaimApproval: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRestrictInvoice: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The count is read once through let, then each element is read with readParcelable,
            // matching the per-element writeParcelable calls.
            val claimIntro: ArrayList<ClaimIntroduction>? = if (parcel.readInt() == 0) null else parcel.readInt().let { n ->
                ArrayList((0 until n).map {
                    parcel.readParcelable<ClaimIntroduction>(PlanDetail::class.java.classLoader)
                }) as ArrayList<ClaimIntroduction>
            }
            // Same inline pattern as planConfig: flag first, then ClaimConfigurations.CREATOR
            // reads the body that claimForm.writeToParcel wrote.
            val claimForm: ClaimConfigurations? =
                if (parcel.readInt() == 0) null else ClaimConfigurations.CREATOR.createFromParcel(
                    parcel
                )
            // Reads the outer size, then for each slot a flag that yields null or an inner size
            // followed by that many answers, mirroring the write layout.
            val customAnswers: ArrayList<List<QuestionAnswer>?>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList((0 until size).map {
                    if (parcel.readInt() == 0) null
                    else {
                        val n = parcel.readInt()
                        ArrayList((0 until n).map {
                            parcel.readParcelable<QuestionAnswer>(PlanDetail::class.java.classLoader)
                        }) as List<QuestionAnswer>
                    }
                })
            }
            // Each entry reads its own flag first, so a 0 puts null back at that index.
            val planPriceArray = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                (0 until size).map {
                    if (parcel.readInt() == 0) null
                    else PlanPriceModel.CREATOR.createFromParcel(parcel) } as List<PlanPriceModel>
            }

            // Arguments are positional and follow the constructor's parameter order, so each local
            // must sit where its property was declared.
            return PlanDetail(
                planId,
                soldPlanId,
                id,
                planCode,
                planPriceId,
                group,
                noOfRepairsAllowed,
                noOfRepairsUsed,
                jalnoTixCode,
                planName,
                planType,
                isActive,
                isArchived,
                createdDate,
                planDisplayName,
                planDisplayInformation,
                planHeader,
                planImage,
                groupImage,
                description,
                benefits,
                planPrice,
                totalPrice,
                serviceBasePrice,
                insuranceBasePrice,
                planAmount,
                countryID,
                currencyID,
                currencyCode,
                planValidity,
                validityDate,
                termsAndConditionsLink,
                status,
                aboutLink,
                insurerName,
                brokerName,
                distributorName,
                resellerName,
                invoiceInstructions,
                invoiceAmount,
                groupIndex,
                planConfig,
                dateOfPurchase,
                allowPlanCreation,
                hideDialog,
                requiresInvoiceForClaim,
                selectionStatus,
                validationStatus,
                priceDifference,
                changeStatus,
                planReferenceID,
                title,
                descriptionText,
                buttonText,
                alternatePlanHeader,
                mAlternatePlanDisplayName,
                alternatePlanDescription,
                soldPlanCoverages,
                isSkipClaimApproval,
                isRestrictInvoice,
                claimIntro,
                claimForm,
                customAnswers,
                planPriceArray
            )
        }

        /**
         * Android calls this to allocate arrays of PlanDetail, for example when a typed array is
         * read from a parcel; every slot starts as null.
         */
        override fun newArray(size: Int): Array<PlanDetail?> {
            return arrayOfNulls(size)
        }
    }
    // @JvmField exposes CREATOR as a static field on PlanDetail, which is where Android looks for
    // a Parcelable's creator when it unparcels the object.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanDetail> = Creator()
    }
}
