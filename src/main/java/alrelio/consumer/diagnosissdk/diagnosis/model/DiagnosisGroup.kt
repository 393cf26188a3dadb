package alrelio.consumer.diagnosissdk.diagnosis.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The features of one group (e.g. "Connectivity") as the result screen lists them.
 */
class DiagnosisGroup(
    var groupName: String = "",
    var features: ArrayList<DiagnosisFeature> = ArrayList()
) : Parcelable {

    /** 2 when any feature failed, 1 when all that ran passed. */
    val status: Int get() = if (features.any { it.status == 2 }) 2 else 1

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(DiagnosisFeature.CREATOR) ?: ArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeTypedList(features)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DiagnosisGroup> {
        override fun createFromParcel(parcel: Parcel): DiagnosisGroup = DiagnosisGroup(parcel)

        override fun newArray(size: Int): Array<DiagnosisGroup?> = arrayOfNulls(size)
    }
}
