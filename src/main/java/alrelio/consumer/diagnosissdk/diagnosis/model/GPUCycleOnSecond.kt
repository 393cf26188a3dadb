/*
 * One GPU load sample, which Gson writes under the short keys "cc" and "l".
 */
package alrelio.consumer.diagnosissdk.diagnosis.model

import com.google.gson.annotations.SerializedName

data class GPUCycleOnSecond(
    @SerializedName("cc")
    val cycle: Long = 0,
    @SerializedName("l")
    val load: Int = 0
) : CycleOnSecond()
