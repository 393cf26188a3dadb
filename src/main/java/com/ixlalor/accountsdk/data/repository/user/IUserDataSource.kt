/*
 * Declares the user-account data calls: requestOauth returns its bean directly and may yield null,
 * while the account lookups and token exchange report asynchronously through AccountResult
 * callbacks.
 */
package com.ixlalor.accountsdk.data.repository.user

import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.bean.AccountBean
import com.ixlalor.accountsdk.data.bean.AlitaOauthBean

interface IUserDataSource {
    fun requestOauth(): AlitaOauthBean?

    fun getAccountBeanAtLowVersion(token: String, result: AccountResult<AccountBean>)

    fun getAccountBean(token: String, result: AccountResult<AccountBean>)

    fun exchangeNewToken(token: String?, result: AccountResult<AccountBean>)
}
