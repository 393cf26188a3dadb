/*
 * Describes one feature of a run. DiagnosisRunner builds one per name and updates its status and
 * event as tests end. The feature can be written to a Parcel and rebuilt by reading its eight
 * fields in the same order.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model

import android.os.Parcel
import android.os.Parcelable
import alrelio.consumer.diagnosissdk.diagnosis.model.event.DiagnosisEvent

/**
 * One test of a diagnosis run. status: 0 not run yet, 1 passed, 2 failed, 3 not conclusive,
 * -1 not available on this device; event holds what the test read.
 */
class DiagnosisFeature(
    var id: Int = 0,
    var name: String = "",
    var groupName: String? = null,
    var displayName: String? = null,
    var status: Int = 0,
    var event: DiagnosisEvent? = null,
    var instructionId: Int = 0,
    var irisCode: String? = null
) : Parcelable {

    /**
     * A null name read back becomes an empty string, the same as the default. The event returns
     * through readSerializable as a new copy of its own subclass, for example a BatteryEvent.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readSerializable() as DiagnosisEvent?,
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(groupName)
        parcel.writeString(displayName)
        parcel.writeInt(status)
        // A null event is written as a null marker, so a feature that has not reported yet reads
        // back with event null.
        parcel.writeSerializable(event)
        parcel.writeInt(instructionId)
        parcel.writeString(irisCode)
    }

    override fun describeContents(): Int = 0

    /**
     * DiagnosisGroup passes this CREATOR to createTypedArrayList to rebuild its feature list.
     */
    companion object CREATOR : Parcelable.Creator<DiagnosisFeature> {
        override fun createFromParcel(parcel: Parcel): DiagnosisFeature = DiagnosisFeature(parcel)

        override fun newArray(size: Int): Array<DiagnosisFeature?> = arrayOfNulls(size)
    }
}
