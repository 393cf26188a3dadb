package http2

import http2.a_2
import http2.b_2
import vh.g_2

/**
 * Callbacks for inbound frames, keyed by stream id. The Boolean results are passed back to the
 * caller.
 */
interface FrameHandler {

    fun onData(streamId: Int, source: g_2, byteCount: Int, inFinished: Boolean): Boolean

    fun onRequestHeaders(streamId: Int, requestHeaders: List<b_2>): Boolean

    fun onResponseHeaders(streamId: Int, responseHeaders: List<b_2>, inFinished: Boolean): Boolean

    fun onRstStream(streamId: Int, errorCode: a_2)

    companion object {
        // Exposed as a static field so Java callers can read NO_OP directly.
        @JvmField
        val NO_OP: FrameHandler = NoOpFrameHandler()

        /** Skips any received data and accepts every stream without further handling. */
        private class NoOpFrameHandler : FrameHandler {

            override fun onData(streamId: Int, source: g_2, byteCount: Int, inFinished: Boolean): Boolean {
                // Consumes exactly byteCount bytes so that this payload is not left unread in
                // source.
                source.skip(byteCount.toLong())
                return true
            }

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<b_2>): Boolean {
                return true
            }

            override fun onResponseHeaders(streamId: Int, responseHeaders: List<b_2>, inFinished: Boolean): Boolean {
                return true
            }

            override fun onRstStream(streamId: Int, errorCode: a_2) {
            }
        }
    }
}
