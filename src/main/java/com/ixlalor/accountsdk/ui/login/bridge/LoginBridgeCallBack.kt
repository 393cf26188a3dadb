/*
 * Receives the login-page events that LoginBridgeHandler forwards: login success or cancel, forced
 * logout, toasts, token results, page finishing, loading control and opening a URL.
 */
package com.ixlalor.accountsdk.ui.login.bridge

import com.ixlalor.accountsdk.base.bridge.IBaseBridgeCallBack
import com.ixlalor.accountsdk.base.bridge.ScriptResponseBody

//主要处理登录/登出等事件
interface LoginBridgeCallBack : IBaseBridgeCallBack<ScriptResponseBody?> {

    fun onLoginSuccess(token: String?, info: String?)

    fun loginout()

    fun onLoginCancel()

    fun showToast(toast: String?)

    fun onHeyAuthSuccess(token: String?)

    fun finishLoginPage()

    fun controlLoading(isShow: Boolean)

    fun startNormalActivity(url: String?)

}
