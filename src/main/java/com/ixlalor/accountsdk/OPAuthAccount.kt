package com.ixlalor.accountsdk

import android.content.Context
import com.ixlalor.accountsdk.auth.factory.OthersOauth

/**
 * The SDK's session facade: whether the account is logged in, asked of the login way in use.
 */
class OPAuthAccount private constructor() {
    private val oauth = OthersOauth()

    /**
     * A null context (a broadcast without one) is never logged in.
     */
    fun isLogin(context: Context?): Boolean = context != null && oauth.isLogin(context)

    companion object {
        private val INSTANCE = OPAuthAccount()

        @JvmStatic
        fun getInstance(): OPAuthAccount = INSTANCE
    }
}
