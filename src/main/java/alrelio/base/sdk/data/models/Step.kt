/*
 * Holds a step's description and text, read from JSON keys through Gson, and passes them between
 * Android components as a Parcelable by writing and reading the two strings in the same order.
 */
package alrelio.base.sdk.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Step(
        @field:SerializedName("StepDescription") val stepDescription: String,
        @field:SerializedName("StepText") val stepText: String) : Parcelable {

    class Creator : Parcelable.Creator<Step> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null string throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) : Step =
            Step(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) : Array<Step?> = arrayOfNulls(size)
    }

     companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Step> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stepDescription)
        out.writeString(stepText)
    }
}
