/*
 * Stores up to ten integer settings by id in values, with bit id of presentFlags marking each id
 * that has been set. set ignores ids outside 0 to 9, the typed getters return a default for unset
 * ids, and merge copies another instance's set values over these.
 */
package http2

class Settings2 {
    private var presentFlags = 0
    private val values = IntArray(10)

    /** Returns the number of settings that are set. */
    fun size(): Int = Integer.bitCount(presentFlags)

    operator fun set(id: Int, value: Int) = apply {
        if (id >= 0 && id < values.size) {
            presentFlags = presentFlags or (1 shl id)
            values[id] = value
        }
    }

    fun isSet(id: Int): Boolean {
        // Kotlin shifts use only the low five bits, so an id of 33 tests the same bit as 1.
        return presentFlags and (1 shl id) != 0
    }

    fun getHeaderTableSize(): Int {
        return if (presentFlags and (1 shl SETTINGS_HEADER_TABLE_SIZE) != 0)
            values[SETTINGS_HEADER_TABLE_SIZE] else -1
    }

    fun getValue(id: Int): Int {
        // An unset id in range gives 0, from the zeroed array. An id outside 0 to 9 throws.
        return values[id]
    }

    fun getInitialWindowSize(): Int {
        return if (presentFlags and (1 shl SETTINGS_INITIAL_WINDOW_SIZE) != 0)
            values[SETTINGS_INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE
    }

    /** Returns the max concurrent streams, or [Int.MAX_VALUE] if unset. */
    fun getMaxConcurrentStreams(): Int {
        return if (presentFlags and (1 shl SETTINGS_MAX_CONCURRENT_STREAMS) != 0)
            values[SETTINGS_MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE
    }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (presentFlags and (1 shl SETTINGS_MAX_FRAME_SIZE) != 0)
            values[SETTINGS_MAX_FRAME_SIZE] else defaultValue
    }

    fun merge(other: Settings2) {
        // Ids unset in other keep their values: merging {4=100} into {4=50, 7=1000} gives {4=100,
        // 7=1000}.
        for (i in 0 until SETTINGS_COUNT) {
            if (other.isSet(i)) {
                set(i, other.getValue(i))
            }
        }
    }

    companion object {

        const val SETTINGS_HEADER_TABLE_SIZE = 1
        const val SETTINGS_INITIAL_WINDOW_SIZE = 7
        const val SETTINGS_MAX_FRAME_SIZE = 5
        const val SETTINGS_MAX_CONCURRENT_STREAMS = 4
        const val SETTINGS_COUNT = 10
        const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
    }

}
