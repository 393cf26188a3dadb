package com.ixlalor.accountsdk.data

/**
 * The SDK's one callback for a request: the data on success, or the server's (or the network's)
 * code and message. Contravariant, so a callback that takes a nullable bean serves where a
 * non-null one is produced.
 */
interface AccountResult<in T> {
    fun onSuccess(data: T?)
    fun onFailure(code: String?, message: String?)
}
