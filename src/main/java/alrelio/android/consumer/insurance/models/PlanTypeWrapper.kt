/*
 * Groups plan groups under one plan type and thumbnail image, offers lookups across those groups,
 * and moves through a Parcel in a fixed field order.
 */
package alrelio.android.consumer.insurance.models

import android.os.Parcel
import android.os.Parcelable

data class PlanTypeWrapper(
    val planType: String? = null,
    val GroupThumbNailImage: String? = null,
    var planGroups: List<PlanGroup>? = null
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; changing one order without the other
     * mixes up fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(PlanGroup.CREATOR)
    )

    /**
     * Concatenates each group's plan list in group order; null planGroups gives an empty list.
     */
    fun getAllPlanDetails(): List<PlanDetail> {
        return planGroups?.map { it.planObject }?.flatten() ?: emptyList()
    }

    fun hasPlans(): Boolean {
        // True once any group has a non-empty planObject; false for null or empty planGroups.
        return planGroups?.any { it.planObject?.isNotEmpty() == true } ?: false
    }

    fun getPlanDetailFromPlanGroup(planGroup: PlanGroup) : PlanDetail? {
        return planGroup.planObject?.firstOrNull()
    }

    fun getPlanGroup(groupPosition : Int) : PlanGroup? {
        // Matches on each group's group field, not on list index; the first match wins and no
        // match gives null.
        return planGroups?.firstOrNull { it.group == groupPosition }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planType)
        parcel.writeString(GroupThumbNailImage)
        parcel.writeTypedList(planGroups)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlanTypeWrapper> {
        override fun createFromParcel(parcel: Parcel): PlanTypeWrapper {
            return PlanTypeWrapper(parcel)
        }

        override fun newArray(size: Int): Array<PlanTypeWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
