package com.ixlalor.accountsdk

import android.content.Context

/**
 * What a host app hears from AccountSDKReceiver about the account.
 */
interface ILoginListener {
    fun onLogin(context: Context)
    fun onLogout(context: Context)
    fun onLoginCancel(context: Context)
    fun onChanged(context: Context)
    fun onHeyAuthSuccess(context: Context)
    fun onHeyAuthCancel(context: Context)
}
