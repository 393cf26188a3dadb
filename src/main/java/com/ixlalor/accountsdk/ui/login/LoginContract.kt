/*
 * Pairs the login page's presenter and view. The Presenter, typed by its bridge, prepares cookies,
 * the final URL and the bridge, and handles back. The View lets it toggle loading, reach the
 * Activity and run JavaScript.
 */
package com.ixlalor.accountsdk.ui.login

import android.app.Activity
import android.webkit.WebView
import com.ixlalor.accountsdk.base.IBasePresenter
import com.ixlalor.accountsdk.base.IBaseView
import com.ixlalor.accountsdk.base.bridge.BaseBridge

interface LoginContract {
    interface Presenter<T : BaseBridge<*>> : IBasePresenter {
        fun setWebViewCookies(webview: WebView?)

        fun url(url: String, params: String?): String

        fun obtainBridge(): T

        fun onBackPressed(category: LoginCategory)
    }

    interface View : IBaseView {

        fun controlLoading(visible: Boolean)
        fun getContext(): Activity?

        fun evaluateJavaScript(script: String)
    }
}
