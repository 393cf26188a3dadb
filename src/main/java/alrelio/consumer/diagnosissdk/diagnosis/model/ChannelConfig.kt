/*
 * Carries per-channel display flags across Android Parcels, writing and reading the fields in the
 * same fixed order so that each nullable Boolean survives the round trip.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model

import android.os.Parcel
import android.os.Parcelable

/**
 * By default the name is empty and the flags are false, except isRatingOnPositiveCompletion, which
 * stays null.
 */
data class ChannelConfig(val channelName: String? = "",
                         val isShowStoreRating: Boolean? = false,
                         val isRatingOnPositiveCompletion: Boolean? = null,
                         val isShowDiagnosisStatusQRCode: Boolean? = false) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelConfig> = object : Parcelable.Creator<ChannelConfig> {
            override fun createFromParcel(source: Parcel): ChannelConfig {
                val channelName = source.readString()
                // Each flag is a marker int, followed by a value int only when the marker is
                // nonzero; a marker of 0 gives null without reading a second int.
                val isShowStoreRating = if (source.readInt() == 0) null else source.readInt() != 0
                val isRatingOnPositiveCompletion = if (source.readInt() == 0) null else source.readInt() != 0
                val isShowDiagnosisStatusQRCode = if (source.readInt() == 0) null else source.readInt() != 0
                return ChannelConfig(channelName, isShowStoreRating, isRatingOnPositiveCompletion, isShowDiagnosisStatusQRCode)
            }

            override fun newArray(size: Int): Array<ChannelConfig?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(channelName)
        // Mirrors createFromParcel: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0, so the order must match the reads.
        isShowStoreRating?.also { out.writeInt(1); out.writeInt(if (isShowStoreRating) 1 else 0) } ?: out.writeInt(0)
        isRatingOnPositiveCompletion?.also { out.writeInt(1); out.writeInt(if (isRatingOnPositiveCompletion) 1 else 0) } ?: out.writeInt(0)
        isShowDiagnosisStatusQRCode?.also { out.writeInt(1); out.writeInt(if (isShowDiagnosisStatusQRCode) 1 else 0) } ?: out.writeInt(0)
    }
}
