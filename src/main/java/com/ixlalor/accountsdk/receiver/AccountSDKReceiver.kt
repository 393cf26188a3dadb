/*
 * Keeps one shared broadcast receiver that turns account broadcasts and in-process SDK calls into
 * callbacks on each registered ILoginListener. Broadcasts only arrive after register; onReceive
 * then checks OPUtils.useAccountApp and the login state before clearing the AppRepository token
 * and notifying listeners. The public handle methods skip the broadcast path and post the same
 * notifications to the main thread. Every notification passes the context from
 * OPAccountConfigProxy, not the one the broadcast arrived with.
 */
package com.ixlalor.accountsdk.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.ixlalor.accountsdk.ILoginListener
import com.ixlalor.accountsdk.OPAuthAccount
import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.data.bean.AccountBean
import com.ixlalor.accountsdk.data.repository.app.AppRepository
import com.ixlalor.accountsdk.utils.OPUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AccountSDKReceiver private constructor() : BroadcastReceiver() {

    /**
     * The nested object creates the single instance when it is first accessed, so getInstance
     * returns the same receiver every time.
     */
    object Singleton {
        val holder = AccountSDKReceiver()
    }

    companion object {

        @JvmStatic
        fun getInstance(): AccountSDKReceiver = Singleton.holder

        /**
         * 系统Account广播
         */
        const val ANDROID_ACTION_CHANGED = "android.accounts.LOGIN_ACCOUNTS_CHANGED"

        /**
         * OP帐号添加广播
         */
        const val ACCOUNT_ACTION_LOGIN = "com.onplus.account.login.broadcast"

        /**
         * OP帐号删除广播
         */
        const val ACCOUNT_ACTION_LOGOUT = "com.onplus.account.logout.broadcast"

        /**
         * OP登录取消
         */
        const val ACCOUNT_ACTION_CANCEL = "com.onplus.account.cancel.broadcast"
    }

    /**
     * Listeners are deduplicated on add; the copy-on-write list lets each notify loop iterate a
     * snapshot, so a listener that adds or removes listeners inside its callback does not disturb
     * the loop in progress.
     */
    private val mListeners: CopyOnWriteArrayList<ILoginListener?> =
        CopyOnWriteArrayList()
    /**
     * Non-null only between register and unregister, and serves as the flag for whether this
     * receiver is currently registered.
     */
    private var mIntentFilter: IntentFilter? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // When the account app is not in use, every broadcast is ignored, including the system
        // account-change broadcast.
        if (!OPUtils.useAccountApp()) return
        when (intent?.action) {
            ACCOUNT_ACTION_CANCEL -> {}
            ACCOUNT_ACTION_LOGIN -> {
                // Login and logout broadcasts are acted on only when isLogin agrees with them, so
                // a login broadcast while isLogin is false, or a logout broadcast while it is
                // true, is dropped.
                if (!OPAuthAccount.getInstance().isLogin(context)) {
                    return
                }
                handleOPLoginAction()
            }
            ACCOUNT_ACTION_LOGOUT -> {
                if (OPAuthAccount.getInstance().isLogin(context)) {
                    return
                }
                AppRepository.getInstance().clearToken()
                notifyLogoutEvent()
            }
            ANDROID_ACTION_CHANGED -> {
                notifyChangedEvent()
            }
        }
    }

    private fun handleOPLoginAction() {
        // Clearing the token before notifying means a listener reading AppRepository inside
        // onLogin already sees it cleared.
        AppRepository.getInstance().clearToken()
        notifyLoginEvent()
    }

    private fun notifyChangedEvent() {
        val context = getContext()
        mListeners.filterNotNull().forEach {
            it.onChanged(context)
        }
    }

    private fun notifyHeyAuthCancelEvent() {
        val context = getContext()
        mListeners.filterNotNull().forEach {
            it.onHeyAuthCancel(context)
        }
    }

    private fun notifyHeyAuthSuccessEvent() {
        val context = getContext()
        mListeners.filterNotNull().forEach {
            it.onHeyAuthSuccess(context)
        }
    }

    private fun notifyLoginCancelEvent() {
        val context = getContext()
        mListeners.filterNotNull().forEach {
            it.onLoginCancel(context)
        }
    }

    private fun notifyLoginEvent() {
        val context = getContext()
        mListeners.filterNotNull().forEach {
            it.onLogin(context)
        }
    }

    private fun notifyLogoutEvent() {
        val context = getContext()
        mListeners.filterNotNull().forEach {
            it.onLogout(context)
        }
    }

    /**
     * 注册回调时调用
     */
    fun register(context: Context?) {
        if (context != null) {
            // Unregistering first keeps repeated register calls from leaving the receiver
            // registered more than once.
            unregister(context)
            mIntentFilter = IntentFilter().apply {
                //SDK相关帐号事件广播
                addAction(ANDROID_ACTION_CHANGED)

                //OP帐号添加删除事件广播
                addAction(ACCOUNT_ACTION_LOGIN)
                addAction(ACCOUNT_ACTION_LOGOUT)

                //OP登录时取消授权
                addAction(ACCOUNT_ACTION_CANCEL)
            }
            // From API 33 the overload taking an export flag is used; exported lets broadcasts
            // sent by other apps reach this receiver.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(this, mIntentFilter)
            } else {
                context.registerReceiver(this, mIntentFilter, Context.RECEIVER_EXPORTED)
            }
        }
    }

    fun unregister(context: Context?) {
        if (context != null) {
            // The filter check skips unregisterReceiver when register has not run, since Android
            // throws for a receiver that is not registered.
            if (mIntentFilter != null) {
                context.unregisterReceiver(this)
            }
            mIntentFilter = null
        }
    }

    /**
     * 注册回调监听
     */
    fun addListener(listener: ILoginListener?) {
        if (listener != null) {
            synchronized(AccountSDKReceiver::class.java) {
                if (!mListeners.contains(listener)) {
                    mListeners.add(listener)
                }
            }
        }
    }

    /**
     * 取消回调监听
     */
    fun removeListener(listener: ILoginListener?) {
        if (listener != null) {
            synchronized(AccountSDKReceiver::class.java) {
                if (mListeners.contains(listener)) {
                    mListeners.remove(listener)
                }
            }
        }
    }

    /**
     * 清除所有回调监听
     */
    fun removeAllListener() {
        mListeners.clear()
    }

    private fun getContext(): Context {
        return OPAccountConfigProxy.context()
    }

    fun handleHeyAuthCancelAction() {
        // Posting on Dispatchers.Main makes listener callbacks run on the main thread whichever
        // thread calls these handle methods.
        GlobalScope.launch(Dispatchers.Main) {
            notifyHeyAuthCancelEvent()
        }
    }

    fun handleHeyAuthSuccessAction() {
        GlobalScope.launch(Dispatchers.Main) {
            notifyHeyAuthSuccessEvent()
        }
    }

    fun handleLoginAction(bean: AccountBean) {
        GlobalScope.launch(Dispatchers.Main) {
            notifyChangedEvent()
            notifyLoginEvent()
        }
    }

    fun handleLoginCancelAction() {
        GlobalScope.launch(Dispatchers.Main) {
            notifyLoginCancelEvent()
        }
    }

    /**
     * Unlike the logout broadcast, this path does not check isLogin and sends onChanged before
     * onLogout.
     */
    fun handleLogoutAction() {
        GlobalScope.launch(Dispatchers.Main) {
            AppRepository.getInstance().clearToken()
            notifyChangedEvent()
            notifyLogoutEvent()
        }
    }

    fun handleOPAuthSuccessAction() {
        GlobalScope.launch(Dispatchers.Main){
            handleOPLoginAction()
        }
    }

}
