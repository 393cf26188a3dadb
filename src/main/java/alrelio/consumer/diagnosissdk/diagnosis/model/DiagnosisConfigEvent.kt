/*
 * Carries a host's display settings for one feature and flattens them into a Parcel and back.
 * writeToParcel and the Parcel constructor must handle the ten fields in one order, because a
 * field added to only one of them shifts every later read.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model

import android.os.Parcel
import android.os.Parcelable

/**
 * How the host wants one feature shown: its group, names, units and images, and whether it is
 * hidden (on tablets).
 */
class DiagnosisConfigEvent(
    var groupName: String? = null,
    var displayName: String? = null,
    var eventUnits: HashMap<String, String>? = null,
    var eventNames: HashMap<String, String>? = null,
    var eventImages: HashMap<String, String>? = null,
    var modelType: String? = null,
    var isShowNotAvailable: Boolean = true,
    var irisCode: String? = null,
    var isHidden: Boolean? = null,
    var isHiddenForTablet: Boolean? = null
) : Parcelable {

    /**
     * Reads the fields back in writeToParcel's order. The three maps return through
     * readSerializable, so a map written as null comes back null. readValue gives back exactly the
     * Boolean or null that writeValue stored, so an unset isHidden stays null rather than becoming
     * false.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as HashMap<String, String>?,
        parcel.readSerializable() as HashMap<String, String>?,
        parcel.readSerializable() as HashMap<String, String>?,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(displayName)
        parcel.writeSerializable(eventUnits)
        parcel.writeSerializable(eventNames)
        parcel.writeSerializable(eventImages)
        parcel.writeString(modelType)
        // The flag travels as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isShowNotAvailable) 1 else 0)
        parcel.writeString(irisCode)
        // writeValue keeps null apart from false for these nullable flags, which writeInt could
        // not do.
        parcel.writeValue(isHidden)
        parcel.writeValue(isHiddenForTablet)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so Android can find the Parcelable.Creator it needs to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<DiagnosisConfigEvent> {
        override fun createFromParcel(parcel: Parcel): DiagnosisConfigEvent = DiagnosisConfigEvent(parcel)

        override fun newArray(size: Int): Array<DiagnosisConfigEvent?> = arrayOfNulls(size)
    }
}
