package alrelio.consumer.mirrortestsdk.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import alrelio.consumer.mirrortestsdk.velsaren.models.ClassifyImage

data class DeviceToken(var deviceToken: String? = null)

data class DeviceAtlasIds(var model: String? = null)

data class DeviceAtlasData(var ids: DeviceAtlasIds? = null)

/** A part of the camera frame, in fractions of its width and height. */
data class ImageCropRect(var left: Float = 0f, var top: Float = 0f, var right: Float = 1f, var bottom: Float = 1f)

data class TwoDeviceIntroData(var videoURL: String? = null, var instructions: ArrayList<String>? = null)

/** One capture of the two-device check: which side, how it is lit and framed, what reads it. */
data class TwoDeviceSteps(
    var name: String? = null,
    var analyzerType: String? = null,
    var illuminationMode: String? = null,
    var titleId: Int? = null,
    var titleStepName: String? = null,
    var titleStepDesc: String? = null,
    var instruction: String? = null,
    var uiBoxSize: String? = null,
    var phoneDetectionAccuracy: Double? = null,
    var deviceLeftTimeDelay: Long? = null,
    var deviceLeftFrameThreshold: Float? = null,
    var allowPhoneDetectionCrop: Boolean? = null
)

data class TwoDeviceResult(var name: String? = null, var classifyImage: ClassifyImage? = null)

/** The two-device check's config from the backend; parcelled as JSON. */
class TwoDeviceConfig : Parcelable {
    var manualOverride: Boolean? = null
    var saveDOFImages: Boolean? = null
    var introData: TwoDeviceIntroData? = null
    var cropRectangles: HashMap<String, ImageCropRect>? = null
    var twoDeviceSteps: ArrayList<TwoDeviceSteps>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TwoDeviceConfig> {
        override fun createFromParcel(parcel: Parcel): TwoDeviceConfig =
            Gson().fromJson(parcel.readString(), TwoDeviceConfig::class.java)

        override fun newArray(size: Int): Array<TwoDeviceConfig?> = arrayOfNulls(size)
    }
}
