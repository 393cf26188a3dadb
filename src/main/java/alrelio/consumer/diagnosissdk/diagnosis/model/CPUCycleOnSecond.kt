/*
 * Carries one CPU sample of cycle count, temperature, per-core frequencies and time gap, which
 * Gson serializes under short keys.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Any field left out takes its default, so timeStamp becomes the construction time in epoch
 * milliseconds.
 */
data class CPUCycleOnSecond(
        @SerializedName("cc")
        val cycle: Long = 0,
        @SerializedName("t")
        val temp: Int = 0,
        @SerializedName("fqs")
        val coreFreqs: ArrayList<Float> = ArrayList(),
        @SerializedName("timeStamp")
        val timeStamp: Long = Date().time,
        @SerializedName("dt")
        var timeDiff: Int = 0
) : CycleOnSecond()
