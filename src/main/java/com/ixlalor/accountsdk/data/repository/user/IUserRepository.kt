/*
 * Declares the user-account operations the SDK works with; unlike IUserDataSource, the lookups and
 * logout also take an optional Context and an authFailure flag, which UserRepository's logout uses
 * to choose how to react to a dropped session.
 */
package com.ixlalor.accountsdk.data.repository.user

import android.content.Context

import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.bean.AccountBean
import com.ixlalor.accountsdk.data.bean.AlitaOauthBean

interface IUserRepository {

    fun requestOauth(): AlitaOauthBean?

    fun getAccountBeanAtLowVersion(context: Context?, authFailure: Boolean, token: String, result: AccountResult<AccountBean>)

    fun getAccountBean(context: Context?, authFailure: Boolean, token: String, result: AccountResult<AccountBean>)

    fun logout(context: Context?, authFailure: Boolean)
}
