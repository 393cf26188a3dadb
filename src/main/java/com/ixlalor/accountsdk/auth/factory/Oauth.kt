/*
 * Lists what a login way must offer: starting the login, authority and user-detail screens,
 * reading the account and hep tokens, checking login and authority state, logging out, and asking
 * for account permissions.
 */
package com.ixlalor.accountsdk.auth.factory

import android.app.Activity
import android.content.Context
import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.bean.AccountBean

/**
 * One way of logging in to the account (OthersOauth: the SDK's own pages and gateway).
 */
internal interface Oauth {
    /**
     * The bean arrives through the callback, not as a return value, so it may come later.
     */
    fun getAccountBean(context: Context, callback: AccountResult<AccountBean?>)
    fun startLoginActivity(context: Context)
    fun startHepAuthorityActivity(context: Context)
    fun startUserDetailActivity(context: Context)
    fun getToken(context: Context): String?
    fun getHepToken(context: Context): String?
    fun hasHepAuthorized(context: Context): Boolean
    fun isLogin(context: Context): Boolean
    fun logout(context: Context)
    fun getAccessAccountPremission(activity: Activity?, requestCode: Int, permissions: Array<out String?>?): Boolean
}
