/*
 * Holds one battery sample that Gson maps to the short JSON keys t, tem and v, and that prints
 * itself as a compact JSON-style object.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model

import com.google.gson.annotations.SerializedName

data class BatteryLevelReport(
        @SerializedName("t")
        var depletionTime: Long,
        @SerializedName("tem")
        var temprature: Long,
        @SerializedName("v")
        var percentage: Long) {

    /**
     * Keys come out in the order t, v, tem as raw numbers, e.g. {"t":5, "v":80, "tem":30}.
     */
    override fun toString(): String {
        val builder = StringBuilder("{")
        builder.append("\"t\":")
        builder.append(depletionTime)
        builder.append(", \"v\":")
        builder.append(percentage)
        builder.append(", \"tem\":")
        builder.append(temprature)
        builder.append("}")
        return builder.toString()
    }
}
