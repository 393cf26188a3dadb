package com.ixlalor.accountsdk.auth

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The account pages' WebView: scripts on (the pages talk through the JS bridge), links stay in it,
 * and the callback hears when a page has loaded.
 */
class OPAuthWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private var callback: (() -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                callback?.invoke()
            }
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun onDestroy() {
        callback = null
        stopLoading()
        removeJavascriptInterface("JSBridge")
        destroy()
    }
}
