/*
 * Carries the settings for one diagnosis run, including the feature list, display flags, device
 * and consumer identifiers, extra server data, per-key config events and channel config, and makes
 * them Parcelable so they can be passed between Android components. The secondary constructor
 * rebuilds an instance by reading values in exactly the order writeToParcel writes them. Nullable
 * Booleans, Ints and objects are preceded by a presence int, 0 for null and 1 for present. Adding,
 * removing or reordering a property therefore means changing both sides in lockstep, or every
 * later value is misread.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model

import android.os.Parcel
import android.os.Parcelable
import alrelio.base.sdk.data.models.FlavourSpecificHandle
import alrelio.base.sdk.data.models.UniqueIdentifier
import alrelio.consumer.diagnosissdk.diagnosis.constants.FULL_DIAGNOSIS_LIST

/**
 * All properties are mutable vars with defaults, so callers may build an instance with no
 * arguments and adjust it later. Equality and copy cover only these constructor properties, not
 * the derived flavour flags below.
 */
data class DiagnosisFeatureParameter(
    var featureList: List<String>? = FULL_DIAGNOSIS_LIST,
    var isSortingRequired: Boolean = true,
    var shouldShowUpgradeDialog: Boolean = false,
    var shouldShowResult: Boolean = true,
    var consumerId: String? = "",
    var productUniqueId: String? = "",
    var serialNumber: String? = "",
    var diagnosisSource: Int = 1,
    var flavourSpecificHandle: FlavourSpecificHandle? = FlavourSpecificHandle(),
    var uniqueIdentifier: UniqueIdentifier = UniqueIdentifier("", ""),
    var dataToSendServer: HashMap<String, String> = hashMapOf(),
    var mandatoryDiagnosisResult: List<String>? = null,
    var isMandatory: Boolean? = false,
    var qrCodeID: Int? = -1,
    var countryCode: String? = "",
    var diagnosisConfig: HashMap<String, DiagnosisConfigEvent?>? = null,
    var firstBootDate: String? = null,
    var simActivationDate: String? = null,
    var isDiagnosisUserPrompt: Boolean? = false,
    var countryID: String? = null,
    var isDoneButtonShow: Boolean = false,
    var addCustomTestListDuringTypeSelection: List<String> = arrayListOf(),
    var coloredImages: Boolean? = null,
    var appVersion: String? = null,
    var isFirstSetOfFoldTests: Boolean = true,
    var channelConfig: ChannelConfig? = null
) : Parcelable {

    /**
     * These flags are recomputed from flavourSpecificHandle on each access and are never
     * parcelled. A null handle makes every flag false, and after unparcelling they follow whatever
     * handle was restored.
     */
    val isLava: Boolean get() = flavourSpecificHandle?.isLava() ?: false
    val isOnePlus: Boolean get() = flavourSpecificHandle?.isOnePlus() ?: false
    val isMedion: Boolean get() = flavourSpecificHandle?.isMedion() ?: false
    val isTenor: Boolean get() = flavourSpecificHandle?.isTenor() ?: false
    val isGlyde: Boolean get() = flavourSpecificHandle?.isGlyde() ?: false
    val isAlrelioDiagnose: Boolean get() = flavourSpecificHandle?.isAlrelioDiagnose() ?: false

    /**
     * Each argument consumes bytes in write order. For example, isMandatory = true was written as
     * 1, 1 and reads back as true, while null was written as a single 0, so the second readInt is
     * skipped and the next value starts at the right position.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(DiagnosisFeatureParameter::class.java.classLoader),
        parcel.readParcelable<UniqueIdentifier>(DiagnosisFeatureParameter::class.java.classLoader)!!,
        HashMap<String, String>().apply {
            // The map is prefixed by its entry count, and then that many key and value pairs
            // follow. The ?: "" only adapts a null read to the non-null map type.
            val size = parcel.readInt()
            repeat(size) {
                put(parcel.readString() ?: "", parcel.readString() ?: "")
            }
        },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else HashMap<String, DiagnosisConfigEvent?>().apply {
            val size = parcel.readInt()
            repeat(size) {
                put(
                    parcel.readString() ?: "",
                    if (parcel.readInt() == 0) null else DiagnosisConfigEvent.CREATOR.createFromParcel(parcel)
                )
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ChannelConfig.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeStringList(featureList)
            writeInt(if (isSortingRequired) 1 else 0)
            writeInt(if (shouldShowUpgradeDialog) 1 else 0)
            writeInt(if (shouldShowResult) 1 else 0)
            writeString(consumerId)
            writeString(productUniqueId)
            writeString(serialNumber)
            writeInt(diagnosisSource)
            // writeParcelable accepts null and writes the class name before the contents, which is
            // why the constructor reads these two values with readParcelable and a class loader.
            writeParcelable(flavourSpecificHandle, flags)
            writeParcelable(uniqueIdentifier, flags)
            // The size goes first so the reader knows how many pairs to consume.
            dataToSendServer.size.let { size ->
                writeInt(size)
                for ((key, value) in dataToSendServer) {
                    writeString(key)
                    writeString(value)
                }
            }
            writeStringList(mandatoryDiagnosisResult)
            isMandatory.let { mandatory ->
                if (mandatory == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (mandatory) 1 else 0)
                }
            }
            // The default -1 counts as present and is written as 1, -1, which keeps it distinct
            // from null, written as 0.
            qrCodeID.let { qrCode ->
                if (qrCode == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(qrCode)
                }
            }
            writeString(countryCode)
            // The outer marker distinguishes a null map from an empty one. An empty map is written
            // as 1 followed by a size of 0.
            if (diagnosisConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                diagnosisConfig?.let {
                    val mapSize = it.size
                    writeInt(mapSize)

                    for ((key, value) in it) {
                        writeString(key)
                        if (value == null) {
                            writeInt(0)
                        } else {
                            writeInt(1)
                            value.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
            writeString(firstBootDate)
            writeString(simActivationDate)
            isDiagnosisUserPrompt.let { prompt ->
                if (prompt == null) {
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(if (prompt) 1 else 0)
                }
            }
            writeString(countryID)
            writeInt(if (isDoneButtonShow) 1 else 0)
            // This list is never null, so the constructor can assert a non-null result when
            // reading it back.
            writeStringList(addCustomTestListDuringTypeSelection)
            coloredImages.let { coloredImage ->
                if (coloredImage == null) {
                    writeInt(0)
                }else{
                    writeInt(1)
                    writeInt(if (coloredImage) 1 else 0)
                }
            }
            writeString(appVersion)
            writeInt(if (isFirstSetOfFoldTests) 1 else 0)
            // This follows the same pattern as the config events, with a marker followed by raw
            // contents and no class name.
            if (channelConfig == null) {
                writeInt(0)
            } else {
                writeInt(1)
                channelConfig?.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 reports that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses this creator to rebuild instances and arrays when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DiagnosisFeatureParameter> {
        override fun createFromParcel(parcel: Parcel): DiagnosisFeatureParameter {
            return DiagnosisFeatureParameter(parcel)
        }

        /**
         * Slots start as null and are filled by the framework.
         */
        override fun newArray(size: Int): Array<DiagnosisFeatureParameter?> {
            return arrayOfNulls(size)
        }
    }

}
