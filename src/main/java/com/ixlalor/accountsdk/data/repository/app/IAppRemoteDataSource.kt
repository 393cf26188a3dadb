/*
 * Declares three remote requests that return nothing directly and report each outcome, success or
 * failure, through the AccountResult callback the caller passes in.
 */
package com.ixlalor.accountsdk.data.repository.app

import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.bean.AlitaDomainBean
import com.ixlalor.accountsdk.data.bean.CheckHepAuthBean
import com.ixlalor.accountsdk.https.request.RequestParamsUtil

interface IAppRemoteDataSource {

    fun requestAlitaDomain(countryCode: String?, result: AccountResult<AlitaDomainBean>)

    fun requestCheckHepAuth(token: String?, result: AccountResult<CheckHepAuthBean>)

    fun requestHepAuth(data: RequestParamsUtil.HepAuthData?, result: AccountResult<String>)
}
