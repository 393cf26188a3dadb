package alrelio.android.consumer.insurance.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable despite their defaults, so readers must still handle null.
 */
@Parcelize
data class PlanPurchaseConsumerAddressParams(
    @SerializedName("CountryID")
    var countryID: Int? = 0,
    @SerializedName("RequiredParameter")
    var requiredParameter: String? = ""
): Parcelable
