/*
 * Asks the server for a hep token using this app's package name and the account token. A non-empty
 * token is stored and a success broadcast is sent, while an empty one is treated as the user
 * cancelling. A request failure falls back to the manual authorization page.
 */
package com.ixlalor.accountsdk.auth.hepauth

import android.content.Context
import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.repository.app.AppRepository
import com.ixlalor.accountsdk.https.request.RequestParamsUtil
import com.ixlalor.accountsdk.receiver.AccountSDKReceiver

/**
 * @Description: 直接获取hepToken
 **/
internal class AutoHepAuth : IHepAuth {
    override fun startAuthHep(accountToken: String, context: Context) {
        val packageName = context.packageName
        val authData = RequestParamsUtil.HepAuthData(packageName, accountToken, true, "")
        AppRepository.getInstance().requestHepAuth(authData, object : AccountResult<String> {
            override fun onSuccess(hepToken: String?) {
                if (hepToken.isNullOrEmpty()) {   //用户取消授权,给接收广播的app通知
                    AccountSDKReceiver.getInstance().handleHeyAuthCancelAction()
                } else {
                    // Once stored, this token makes HepCheckAuth skip later authorization and
                    // makes hasHepAuthorized return true.
                    AppRepository.getInstance().hepToken = hepToken
                    AccountSDKReceiver.getInstance().handleHeyAuthSuccessAction()
                }
            }

            override fun onFailure(code: String?, message: String?) {
                //直接打开服务器下发的界面，允许用户取消授权
                ManualAuth().startAuthHep(accountToken, context)
            }
        })
    }
}
