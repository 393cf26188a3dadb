/*
 * Object exposed to WebView JavaScript. It sends sync and async messages to subclass hooks and
 * answers method-existence queries from the handler's registry.
 */
package com.ixlalor.accountsdk.base.bridge

import android.webkit.JavascriptInterface

/**
 * @Description:  bridge
 **/
abstract class BaseBridge<H : BaseBridgeHandler>(var handler: H) {


    /**
     * The returned string goes straight back to the calling JavaScript as the result of its call.
     */
    @JavascriptInterface
    fun onSyncEvent(message: String?): String {
        return sync(message)
    }

    @JavascriptInterface
    fun onAsyncEvent(message: String?) {
        async(message)
    }

    @JavascriptInterface
    fun checkMethodExist(method: String?): Boolean {
        return handler.hasMethod(method)
    }

    abstract fun sync(message: String?): String

    abstract fun async(message: String?)

}
