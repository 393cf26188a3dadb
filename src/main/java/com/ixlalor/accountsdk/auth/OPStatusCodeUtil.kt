package com.ixlalor.accountsdk.auth

/**
 * The messages of the SDK's own result codes (those it reports without asking the server).
 */
object OPStatusCodeUtil {
    private val messages = mapOf(
        "1001" to "Not logged in",
        "3040" to "The account token is invalid, please log in again"
    )

    @JvmStatic
    fun matchResultMsg(code: String): String = messages[code] ?: "Unknown error"
}
