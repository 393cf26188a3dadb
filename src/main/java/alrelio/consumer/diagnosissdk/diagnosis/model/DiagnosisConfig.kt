/*
 * Wraps a nullable map of named DiagnosisConfigEvent entries, which Gson reads from JSON and which
 * is passed through Android Parcels as a flag, a count and a marker for each entry.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class DiagnosisConfig(@SerializedName("diagnosisConfig") var diagnosisConfig: HashMap<String, DiagnosisConfigEvent?>? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiagnosisConfig> = object : Parcelable.Creator<DiagnosisConfig> {
            override fun createFromParcel(source: Parcel): DiagnosisConfig {

                val diagnosisConfig: HashMap<String, DiagnosisConfigEvent?>?
                val diagnosisConfigNull = source.readInt()
                // A leading 0 means the whole map was null; otherwise the next int is the entry
                // count.
                if (diagnosisConfigNull == 0) {
                    diagnosisConfig = null
                } else {
                    val diagnosisConfigCount = source.readInt()
                    diagnosisConfig = HashMap(diagnosisConfigCount)
                    repeat(diagnosisConfigCount) {
                        // A null string read here is stored under the empty key.
                        val deviceDiagnosisKey = source.readString() ?: ""
                        // Each value has its own marker: 0 keeps a null entry, and any other value
                        // hands the parcel to DiagnosisConfigEvent's creator, which must read
                        // exactly what its writeToParcel wrote.
                        val controller = if (source.readInt() == 0) null else DiagnosisConfigEvent.CREATOR.createFromParcel(source)
                        diagnosisConfig[deviceDiagnosisKey] = controller
                    }
                }
                return DiagnosisConfig(diagnosisConfig)
            }

            override fun newArray(size: Int): Array<DiagnosisConfig?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // Writes 1 and the size, then a key, a marker and an event for each entry, e.g. {"a":
        // null} becomes 1, 1, "a", 0; a null map writes a single 0.
        diagnosisConfig?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach {
                out.writeString(it.key)
                it.value?.also { out.writeInt(1);it.writeToParcel(out, i) } ?: out.writeInt(0)
            }
        } ?: out.writeInt(0)
    }
}
