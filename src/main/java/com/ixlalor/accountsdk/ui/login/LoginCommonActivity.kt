/*
 * Shows an account web page in an OPAuthWebView, taking its category, URL and optional query
 * string from the launching Intent. handleIntent must fill url, params and category before init
 * uses them. init shows the loading overlay, exposes the presenter's bridge to the page as
 * JSBridge, sets cookies and then loads the merged URL. The presenter answers through
 * controlLoading and evaluateJavaScript. Back presses walk the web history before the presenter is
 * told which category is closing.
 */
package com.ixlalor.accountsdk.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import oneplus.consumer.android.R
import com.ixlalor.accountsdk.auth.OPAuthWebView
import com.ixlalor.accountsdk.base.BaseActivity
import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.utils.OPUtils

/**
 * 账号中心相关页面的通用webview页面
 */
class LoginCommonActivity : BaseActivity<LoginPresenter>(), LoginContract.View {
    companion object {
        private const val EXTRA_CATEGORY = "extra_category"
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_PARAMS = "extra_params"
        /**
         * Hides the loading overlay after 5000 ms, whether or not the page ever calls
         * controlLoading.
         */
        private const val OVER_TIME = 5000L  // 5s左右的超时时间

        @JvmStatic
        fun startActivity(context: Context?, category: LoginCategory, url: String, params: String?) {
            context?.run {
                val intent = Intent(this, LoginCommonActivity::class.java)
                // The category is stored as its ordinal, so the sender and handleIntent rely on
                // the same enum order.
                intent.putExtra(EXTRA_CATEGORY, category.ordinal)
                intent.putExtra(EXTRA_URL, url)
                intent.putExtra(EXTRA_PARAMS, params)
                // A non-Activity context has no task to join, so the new activity needs its own
                // task.
                if (!OPUtils.isActivity(this)) {  // 不是是activity context才需要添加
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                this.startActivity(intent)
            }
        }
    }

    private lateinit var url: String
    private var params: String? = null
    private lateinit var category: LoginCategory

    override fun handleIntent(intent: Intent?, savedInstanceState: Bundle?) {
        intent?.apply {
            // A missing category extra falls back to ordinal 0, the first LoginCategory constant.
            val intCategory = getIntExtra(EXTRA_CATEGORY,0)
            val category = LoginCategory::class.java.enumConstants?.get(intCategory)
            this@LoginCommonActivity.category = category!!
            url = getStringExtra(EXTRA_URL)!!
            params = getStringExtra(EXTRA_PARAMS)
        }
    }

    override fun init() {
        val loading = findViewById<RelativeLayout>(R.id.loadview)
        loading?.run {
            this.visibility = View.VISIBLE
        }
        loading?.postDelayed({
            loading.visibility = View.GONE
        }, OVER_TIME)

        WebView.setWebContentsDebuggingEnabled(OPAccountConfigProxy.openLog())
        val webview = findViewById<OPAuthWebView>(R.id.webview)
        webview?.setCallback { }
        webview?.addJavascriptInterface(presenter.obtainBridge(), "JSBridge")
        // Cookies go in before loadUrl, so the first request already carries the account token.
        presenter?.setWebViewCookies(webview)
        webview?.loadUrl(presenter.url(url, params))
    }

    override fun onBackPressed() {
        // Back steps through the page history first. Only at the start of the history is the
        // presenter told to cancel and the activity closed.
        if (findViewById<OPAuthWebView>(R.id.webview) != null && findViewById<OPAuthWebView>(R.id.webview)!!.canGoBack()) {
            findViewById<OPAuthWebView>(R.id.webview)!!.goBack()
        } else {
            presenter.onBackPressed(category)
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        findViewById<OPAuthWebView>(R.id.webview)?.run {
            this.onDestroy()
        }
        super.onDestroy()
    }

    override fun getContext(): Activity {
        return this
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    override fun contentViewId(): Int {
        return R.layout.account_sdk_activity_login
    }

    override fun controlLoading(visible: Boolean) {
        findViewById<RelativeLayout>(R.id.loadview)?.run {
            // post moves the change onto the view's UI thread, so presenter callbacks can call
            // this from any thread.
            post {
                this.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun evaluateJavaScript(script: String) {
        findViewById<OPAuthWebView>(R.id.webview)?.run {
            post {
                evaluateJavascript(script) { }
            }
        }
    }

}
