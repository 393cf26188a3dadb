/*
 * Declares callbacks for received HTTP/2 frames, one each for data, request headers, response
 * headers and stream resets, keyed by stream id. NO_OP is one shared instance for callers that
 * want frames consumed and otherwise ignored.
 */
package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface FrameHandler {

    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean

    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    companion object {
        @JvmField
        val NO_OP: FrameHandler = NoOpFrameHandler()

        /** Skips any received data and accepts every stream without further handling. */
        private class NoOpFrameHandler : FrameHandler {

            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean {
                // Skipping byteCount bytes consumes the payload, so it is not left in the source
                // for the next read.
                source.skip(byteCount.toLong())
                return true
            }

            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
                return true
            }

            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
            }
        }
    }
}
