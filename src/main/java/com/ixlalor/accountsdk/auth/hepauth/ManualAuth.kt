/*
 * Opens LoginCommonActivity in the HEYAUTH category, at a URL that OPAccountConfigProxy builds
 * from the account token, so the user can grant or decline authorization on that page.
 */
package com.ixlalor.accountsdk.auth.hepauth

import android.content.Context
import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.ui.login.LoginCategory
import com.ixlalor.accountsdk.ui.login.LoginCommonActivity

/**
 * @Description: 手动授权,由用户字节授权
 **/
internal class ManualAuth : IHepAuth {
    override fun startAuthHep(accountToken: String, context: Context) {
        LoginCommonActivity.startActivity(context, LoginCategory.HEYAUTH, OPAccountConfigProxy.accountHeyAuthUrl(accountToken), "")
    }
}
