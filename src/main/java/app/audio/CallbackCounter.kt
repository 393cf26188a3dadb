package app.audio

class CallbackCounter(val priority: Int, val outputMode: AudioOutputMode) {
    var count = 0
        private set
    private var fired = false

    // Runs the callback once, on the fifth tick.
    fun tickAndRun(callback: () -> Unit) {
        if (fired) return
        if (++count >= 5) {
            fired = true
            callback()
        }
    }

    /**
     * Clears count but not fired, so the callback still never runs a second time.
     */
    fun reset() {
        count = 0
    }

    companion object
}
