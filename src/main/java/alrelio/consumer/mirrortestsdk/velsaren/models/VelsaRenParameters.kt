package alrelio.consumer.mirrortestsdk.velsaren.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import alrelio.base.sdk.data.models.UniqueIdentifier
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceConfig

/**
 * What the host hands the mirror-test SDK for one test: who and which device, the flow it runs in,
 * and how the result is wanted. Parcelled as JSON, so a new field needs no parcel code.
 */
class VelsaRenParameters : Parcelable {
    var consumerID: String? = null
    var uniqueIdentifier: UniqueIdentifier? = null
    var productUniqueId: String? = null
    var productId: String? = null
    var consumerSoldPlanID: Long? = null
    var countryCode: String? = null
    var appVersion: String? = null
    var flowReferenceID: String? = null
    var tddResultFlow: TDDResultFlow? = null
    var deviceFormFactor: DeviceFormFactor? = null
    var tddConfig: TwoDeviceConfig? = null
    var onlyCaptureImages: Boolean = false
    var addDeviceDiagnosisFlow: AddDeviceDiagnosisFlow? = null
    var docServiceParam: DocServiceParam? = null

    /** The result also becomes a diagnosis feature of the host's diagnosis run. */
    private var shouldPushToDiagnosis: Boolean = false

    fun setShouldPushToDiagnosis(push: Boolean) {
        shouldPushToDiagnosis = push
    }

    fun shouldPushToDiagnosis(): Boolean = shouldPushToDiagnosis

    fun setConsumerSoldPlanID(id: Number?) {
        consumerSoldPlanID = id?.toLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VelsaRenParameters> {
        override fun createFromParcel(parcel: Parcel): VelsaRenParameters =
            Gson().fromJson(parcel.readString(), VelsaRenParameters::class.java)

        override fun newArray(size: Int): Array<VelsaRenParameters?> = arrayOfNulls(size)
    }
}
