/*
 * Callback with separate paths for success, string-coded failures and int-coded network errors.
 */
package com.ixlalor.accountsdk.base

internal interface Result<T> {
    fun onSuccess(data: T?)
    fun onFailure(code: String?, message: String?)
    fun onNetError(code: Int, message: String?) //网络错误
}
