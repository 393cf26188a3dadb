/*
 * Runs or builds JavaScript from the given params.
 */
package com.ixlalor.accountsdk.base.bridge

interface IBaseBridgeCallBack<T> {
    fun evaluateJavascript(params: T)
    fun createJavascript(params: T): String?
}
