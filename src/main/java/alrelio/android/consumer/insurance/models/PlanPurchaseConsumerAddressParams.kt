package alrelio.android.consumer.insurance.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import nc.c_2

/**
 * Both fields are nullable despite their defaults, so readers must still handle null.
 */
@Parcelize
data class PlanPurchaseConsumerAddressParams(
    @c_2("CountryID")
    var countryID: Int? = 0,
    @c_2("RequiredParameter")
    var requiredParameter: String? = ""
): Parcelable
