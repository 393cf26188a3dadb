/*
 * Implements the Oauth contract where being logged in means AppRepository holds a non-empty
 * account token. The account lookup, the login screen and the logout call all check or use that
 * stored token, and hasHepAuthorized likewise depends only on whether a hep token is stored. The
 * login and settings screens open in LoginCommonActivity, with URLs taken from
 * OPAccountConfigProxy. Hep authorization is handed to HepCheckAuth along with the current token.
 */
package com.ixlalor.accountsdk.auth.factory

import android.app.Activity
import android.content.Context
import com.ixlalor.accountsdk.auth.OPStatusCodeUtil
import com.ixlalor.accountsdk.auth.hepauth.HepCheckAuth
import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.bean.AccountBean
import com.ixlalor.accountsdk.data.repository.app.AppRepository
import com.ixlalor.accountsdk.data.repository.user.UserRepository
import com.ixlalor.accountsdk.ui.login.LoginCategory
import com.ixlalor.accountsdk.ui.login.LoginCommonActivity

internal class OthersOauth : Oauth {

    override fun getAccountBean(context: Context, callback: AccountResult<AccountBean?>) {
        // If no token is stored, the callback fails at once with code 1001 and its matched
        // message, and no repository request is made.
        if (!isLogin(context)) {
            callback.onFailure("1001", OPStatusCodeUtil.matchResultMsg("1001"))
            return
        }

        UserRepository.getInstance().getAccountBean(context, false, AppRepository.getInstance().accountToken, callback)
    }

    override fun startLoginActivity(context: Context) {
        // When the user is already logged in this call does nothing.
        if (!isLogin(context)) {
            LoginCommonActivity.startActivity(context, LoginCategory.LOGIN, OPAccountConfigProxy.accountLoginUrl(), "")
        }
    }

    override fun startHepAuthorityActivity(context: Context) {
        // The token may be null here, and HepCheckAuth then returns without doing anything.
        HepCheckAuth.startAuthHep(getToken(context), context)
    }

    override fun startUserDetailActivity(context: Context) {
        LoginCommonActivity.startActivity(context, LoginCategory.SETTING, OPAccountConfigProxy.accountSettingUrl(), null)
    }

    override fun getToken(context: Context): String? {
        return AppRepository.getInstance().accountToken
    }

    override fun getHepToken(context: Context): String? {
        return AppRepository.getInstance().hepToken
    }

    override fun hasHepAuthorized(context: Context): Boolean {
        return !getHepToken(context).isNullOrEmpty()
    }

    override fun isLogin(context: Context): Boolean {
        return !AppRepository.getInstance().accountToken.isNullOrEmpty()
    }

    override fun logout(context: Context) {
        UserRepository.getInstance().logout(context, false)
    }

    override fun getAccessAccountPremission(activity: Activity?, requestCode: Int, permissions: Array<out String?>?): Boolean {
        //其他登陆方式  不需要必须读取手机等权限
        return true
    }
}
