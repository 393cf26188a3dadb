/*
 * Chooses how to obtain a hep token for the logged-in account. It stops early if a hep token is
 * already stored or if the account token is missing. Otherwise it asks the server for the check
 * result. If the returned authApp contains the package name of OPAccountConfigProxy's context,
 * AutoHepAuth runs, and in every other case, including a failed request, ManualAuth runs.
 */
package com.ixlalor.accountsdk.auth.hepauth

import android.content.Context
import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.bean.CheckHepAuthBean
import com.ixlalor.accountsdk.data.repository.app.AppRepository
import com.ixlalor.accountsdk.utils.Logger

/**
 * @Description: 检查用户是否直接授权app直接登陆
 **/
internal object HepCheckAuth {
    private const val TAG = "HepCheckAuth"
    private const val MANUAL_HEP_AUTH = 0//手动授权
    private const val AUTO_HEP_AUTH = 1//自动授权

    private fun createAuth(hepType: Int): IHepAuth {
        Logger.d(TAG, "hepType: $hepType")
        // Any hepType other than AUTO_HEP_AUTH, not only MANUAL_HEP_AUTH, selects ManualAuth.
        return if (AUTO_HEP_AUTH == hepType) AutoHepAuth() else ManualAuth()
    }

    fun startAuthHep(accountToken: String?, context: Context) {
        val hepToken = AppRepository.getInstance().hepToken
        if (hepToken.isNotEmpty()) {
            return  //如果是已经直接授权过,不需要再授权
        }

        if (accountToken.isNullOrEmpty()) {
            return
        }

        AppRepository.getInstance().requestCheckHepAuth(accountToken, object : AccountResult<CheckHepAuthBean?> {
            override fun onSuccess(bean: CheckHepAuthBean?) {
                Logger.d(TAG, bean)
                val authApp = bean?.authApp
                // A null bean or a null authApp leads to manual authorization.
                createAuth(if (authApp != null && authApp.contains(OPAccountConfigProxy.context().packageName)) AUTO_HEP_AUTH else MANUAL_HEP_AUTH)
                        .startAuthHep(accountToken, context)
            }

            override fun onFailure(code: String?, message: String?) {
                Logger.d(TAG, "code: $code message: $message")
                createAuth(MANUAL_HEP_AUTH).startAuthHep(accountToken, context)
            }
        })
    }
}
