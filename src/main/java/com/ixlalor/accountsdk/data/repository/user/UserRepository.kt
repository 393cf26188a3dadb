/*
 * Provides a singleton repository that forwards user-account calls to a lazily built
 * UserRemoteDataSource and reacts when the server rejects a token. Both account lookups wrap the
 * caller's AccountResult: a SERVICE_AUTH_TOKEN_INVALID failure is rewritten to code 3040 with its
 * matched message, and then onExpiredToken clears the stored token and starts the account app's
 * authentication-failure service. Successful lookups stamp the request token onto the returned
 * bean. logout runs the same expiry handling, but lets the caller choose between that service and
 * reopening the login screen.
 */
package com.ixlalor.accountsdk.data.repository.user

import android.content.Context
import android.content.Intent

import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.api.UserApi
import com.ixlalor.accountsdk.data.bean.AccountBean
import com.ixlalor.accountsdk.data.bean.AlitaOauthBean
import com.ixlalor.accountsdk.data.repository.app.AppRepository
import com.ixlalor.accountsdk.https.HttpManager
import com.ixlalor.accountsdk.receiver.AccountSDKReceiver
import com.ixlalor.accountsdk.ui.login.LoginCategory
import com.ixlalor.accountsdk.ui.login.LoginCommonActivity
import com.ixlalor.accountsdk.utils.Logger
import com.ixlalor.accountsdk.auth.OPStatusCodeUtil
import android.text.TextUtils

class UserRepository private constructor() : IUserRepository {

    /**
     * Built on first access, so HttpManager must be usable before the first repository call; by
     * lazy in its default mode builds it only once even if several threads race.
     */
    private val userRemoteDataSource: UserRemoteDataSource by lazy {
        val api = HttpManager.getInstance().create(UserApi::class.java)
        UserRemoteDataSource(api)
    }

    // Clears the stored token, then either notifies the account app or falls back to the login screen
    private fun onExpiredToken(context: Context?, authFailure: Boolean) {
        try {
            AppRepository.getInstance().clearToken()
            // The token is cleared even without a Context; only the follow-up notification needs
            // one, so a null context ends the handling silently.
            if (context == null) return
            if (authFailure) {
                val authIntent = Intent().apply {
                    action = "com.ixlalor.account.authentication.failure"
                    setClassName(
                        "com.ixlalor.account",
                        "com.ixlalor.account.authenticator.AuthenticationService"
                    )
                }
                // The explicit class name means only that package's AuthenticationService receives
                // this intent; startService can throw on Android, and the catch below turns that
                // into a log line.
                context.startService(authIntent)
            } else {
                // On the non-authFailure path the SDK's logout handling runs first, then the login
                // screen opens with the configured login URL and no extra data.
                AccountSDKReceiver.getInstance().handleLogoutAction()
                LoginCommonActivity.startActivity(context, LoginCategory.LOGIN, OPAccountConfigProxy.accountLoginUrl(), null)
            }
        } catch (e: Exception) {
            // Failures here are only logged, so callers get no signal that clearing or notifying
            // did not finish.
            Logger.e("UserRepository::onExpiredToken::${e.message}")
        }
    }

    override fun requestOauth(): AlitaOauthBean? {
        return userRemoteDataSource.requestOauth()
    }

    /**
     * The authFailure argument is not read here; an invalid token takes the authentication-failure
     * service path regardless of its value.
     */
    override fun getAccountBeanAtLowVersion(
        context: Context?,
        authFailure: Boolean,
        token: String,
        result: AccountResult<AccountBean>
    ) {
        userRemoteDataSource.getAccountBeanAtLowVersion(token, object : AccountResult<AccountBean> {
            override fun onFailure(code: String?, message: String?) {
                if (TextUtils.equals("SERVICE_AUTH_TOKEN_INVALID", code)) {
                    // The caller sees 3040 before the token is cleared and the service is started;
                    // any other code and message pass through unchanged.
                    result.onFailure("3040", OPStatusCodeUtil.matchResultMsg("3040"))
                    onExpiredToken(context, true)
                } else {
                    result.onFailure(code, message)
                }
            }

            override fun onSuccess(bean: AccountBean?) {
                result.onSuccess(bean)
            }
        })
    }

    override fun getAccountBean(
        context: Context?,
        authFailure: Boolean,
        token: String,
        result: AccountResult<AccountBean>
    ) {
        userRemoteDataSource.getAccountBean(token, object : AccountResult<AccountBean> {
            override fun onFailure(code: String?, message: String?) {
                if (TextUtils.equals("SERVICE_AUTH_TOKEN_INVALID", code)) {
                    result.onFailure("3040", OPStatusCodeUtil.matchResultMsg("3040"))
                    onExpiredToken(context, true)
                    Logger.d(
                        "UserRepository  onFailure Token",
                        "code=$code" + "message：$message"
                    )
                } else {
                    result.onFailure(code, message)
                    Logger.d(
                        "UserRepository onFailure",
                        "code=$code" + "message：$message"
                    )
                }
            }

            override fun onSuccess(bean: AccountBean?) {
                bean?.apply {
                    // The token used for the request is written onto the bean, so callers get it
                    // back with the account data; a null bean is passed on as null.
                    this.token = token
                }
                result.onSuccess(bean)
                Logger.d("UserRepository onSuccess", "data=$bean")
            }
        })
    }

    override fun logout(context: Context?, authFailure: Boolean) {
        // Unlike the lookups, logout passes the caller's authFailure through, so false leads to
        // the logout broadcast handling and the login screen.
        onExpiredToken(context, authFailure)
    }

    object Holder {
        /**
         * Created when Holder is first touched, which JVM class initialization runs once, giving
         * one shared instance.
         */
        val INSTANCE = UserRepository()
    }

    companion object {
        @JvmStatic
        fun getInstance() = Holder.INSTANCE
    }
}
