/*
 * Drives the account web page: it seeds the account token as cookies, merges the query string into
 * the URL and hands out one LoginBridge. As the bridge's callback, it saves tokens in
 * AppRepository and forwards login, cancel, logout and auth results to AccountSDKReceiver.
 * Messages to the page are built by createJavascript and run through the view. UI work is launched
 * on Dispatchers.Main.
 */
package com.ixlalor.accountsdk.ui.login

import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Toast
import com.google.gson.Gson
import com.ixlalor.accountsdk.base.BasePresenter
import com.ixlalor.accountsdk.base.bridge.ScriptResponseBody
import com.ixlalor.accountsdk.data.bean.AccountBean
import com.ixlalor.accountsdk.data.repository.app.AppRepository
import com.ixlalor.accountsdk.receiver.AccountSDKReceiver
import com.ixlalor.accountsdk.ui.login.bridge.LoginBridge
import com.ixlalor.accountsdk.ui.login.bridge.LoginBridgeCallBack
import com.ixlalor.accountsdk.ui.login.bridge.LoginBridgeHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginPresenter(private val mView: LoginContract.View) : BasePresenter(), LoginContract.Presenter<LoginBridge>,
    LoginBridgeCallBack {

    /**
     * Created on the first obtainBridge call and then reused, so every later call returns the same
     * bridge.
     */
    private var mBridge: LoginBridge? = null

    override fun setWebViewCookies(webview: WebView?) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webview, true)
        // Existing cookies are cleared first, so the page sees only the two token cookies set
        // below.
        cookieManager.removeAllCookies(null)
        // 设置cookie
        val cookieHeadTo = ".ixlalor.com"
        val token = AppRepository.getInstance().getAccountToken()
        setCookiesFields(cookieHeadTo, token, cookieManager)
        cookieManager.flush()
    }

    override fun url(url: String, params: String?): String {
        var endUrl = url
        // With params "x=1", "/p" becomes "/p?x=1" and "/p?a=2" becomes "/p?a=2&x=1"; null or
        // empty params return url unchanged.
        if (!params.isNullOrEmpty()) {
            endUrl = if (url.contains("?")) "${endUrl}&$params" else "${endUrl}?$params"
        }
        return endUrl
    }

    override fun createJavascript(body: ScriptResponseBody?): String {
        // A null body still yields a call, fromAccountSDK(null), because the string template
        // prints null.
        return "javascript:fromAccountSDK(${body?.toJson()})"
    }

    override fun evaluateJavascript(body: ScriptResponseBody?) {
        mView.evaluateJavaScript(createJavascript(body))
    }

    override fun obtainBridge(): LoginBridge {
        if (mBridge == null) {
            mBridge = LoginBridge(LoginBridgeHandler(), this)
        }
        return mBridge!!
    }

    private fun setCookiesFields(cookieHeadTo: String, accountToken: String, cookieManager: CookieManager) {
        cookieManager.setCookie(cookieHeadTo, "oneplusacid=$accountToken")
        cookieManager.setCookie(cookieHeadTo, "ONEPLUSID=$accountToken")
    }

    override fun controlLoading(visible: Boolean) {
        mView?.controlLoading(visible)
    }

    override fun onBackPressed(category: LoginCategory) {
        // Only LOGIN and HEYAUTH report a cancel; other categories close without notifying the
        // receiver.
        when (category) {
            LoginCategory.LOGIN -> {
                AccountSDKReceiver.getInstance().handleLoginCancelAction()
            }
            LoginCategory.HEYAUTH -> {
                AccountSDKReceiver.getInstance().handleHeyAuthCancelAction()
            }
            else -> {

            }
        }
    }

    override fun finishLoginPage() {
        // Launched on Dispatchers.Main so the activity is finished on the main thread, whatever
        // thread the callback runs on.
        GlobalScope.launch(Dispatchers.Main) {
            val context = mView.getContext()
            context?.finish()
        }
    }

    override fun loginout() {
        AccountSDKReceiver.getInstance().handleLogoutAction()
    }

    override fun onLoginCancel() {
        AccountSDKReceiver.getInstance().handleLoginCancelAction()
    }

    override fun onHeyAuthSuccess(accessToken: String?) {
        // 保存自己的accessToken
        AppRepository.getInstance().setHepToken(accessToken)
        // The token is stored first, so it is already saved when the receiver is notified.
        AccountSDKReceiver.getInstance().handleHeyAuthSuccessAction()
    }

    override fun onLoginSuccess(accountToken: String?, accountInfoJson: String?) {
        // 保存自己的cookie
        AppRepository.getInstance().setAccountToken(accountToken)
        var account = AccountBean()
        // On a parse exception, account keeps the empty AccountBean, so handleLoginAction is still
        // called.
        try {
            account = Gson().fromJson(accountInfoJson, AccountBean::class.java)
        } catch (e: Exception) {
            // 解析失败时使用空的账号信息
        }
        AccountSDKReceiver.getInstance().handleLoginAction(account)
    }

    override fun showToast(toast: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(mView.getContext(), toast, Toast.LENGTH_SHORT).show()
        }
    }

    override fun startNormalActivity(url: String?) {
        url?.run {
            GlobalScope.launch(Dispatchers.Main) {
                // Empty params make url() return the address unchanged; a null url opens nothing.
                LoginCommonActivity.startActivity(mView.getContext(), LoginCategory.NORMAL, url, "")
            }
        }
    }

}
