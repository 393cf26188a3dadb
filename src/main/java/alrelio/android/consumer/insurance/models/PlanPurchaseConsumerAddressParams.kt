package alrelio.android.consumer.insurance.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable despite their defaults, so readers must still handle null.
 * (Written out by hand: the build has no Parcelize compiler plugin.)
 */
data class PlanPurchaseConsumerAddressParams(
    @SerializedName("CountryID")
    var countryID: Int? = 0,
    @SerializedName("RequiredParameter")
    var requiredParameter: String? = ""
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(countryID)
        parcel.writeString(requiredParameter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanPurchaseConsumerAddressParams> = object : Parcelable.Creator<PlanPurchaseConsumerAddressParams> {
            override fun createFromParcel(parcel: Parcel) = PlanPurchaseConsumerAddressParams(
                parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())

            override fun newArray(size: Int): Array<PlanPurchaseConsumerAddressParams?> = arrayOfNulls(size)
        }
    }
}
