/*
 * Implements the user data source on top of UserApi. requestOauth makes one blocking call and
 * returns its body or null. The other three calls each build a flow whose API work runs on
 * Dispatchers.IO, launch it from a new Main-dispatcher scope, and report to the given
 * AccountResult through BaseResponse.onNext or onError. getAccountBeanAtLowVersion chains a token
 * exchange into an account fetch that uses the exchanged token.
 */
package com.ixlalor.accountsdk.data.repository.user

import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.api.UserApi
import com.ixlalor.accountsdk.data.bean.AccountBean
import com.ixlalor.accountsdk.data.bean.AlitaOauthBean
import com.ixlalor.accountsdk.https.request.RequestParamsUtil
import com.ixlalor.accountsdk.https.response.BaseResponse
import com.ixlalor.accountsdk.https.response.checkResponse
import com.ixlalor.accountsdk.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserRemoteDataSource(private val api: UserApi) : IUserDataSource {
    override fun requestOauth(): AlitaOauthBean? {
        // execute() blocks the calling thread until the response arrives, and any exception
        // becomes a logged null.
        return try {
            val params = RequestParamsUtil.requestOauthParams()
            api.requestOauth(params).execute().body()
        } catch (e: Exception) {
            Logger.e("UserRemoteDataSource::requestOauthParams::${e.message}")
            return null
        }
    }

    override fun exchangeNewToken(token: String?, result: AccountResult<AccountBean>) {
        CoroutineScope(Dispatchers.Main).launch {
            flow {
                // This runs on IO because of the flowOn below, while onEach and catch run on Main,
                // so the result callbacks fire on the main thread.
                emit(api.exchangeNewToken(RequestParamsUtil.exchangeNewTokenParams(token)))
            }
                .flowOn(Dispatchers.IO)
                .onEach {
                    BaseResponse.onNext(it, result)
                }
                .catch {
                    // catch sees any exception thrown upstream of it, so a failure inside
                    // BaseResponse.onNext is also passed to onError.
                    BaseResponse.onError(it, result)
                }
                .launchIn(this)
        }
    }

    override fun getAccountBean(token: String, result: AccountResult<AccountBean>) {
        CoroutineScope(Dispatchers.Main).launch {
            flow {
                val params = RequestParamsUtil.getAccountBeanParams(token)
                emit(api.getAccountBean(params))
            }.flowOn(Dispatchers.IO)
                .onEach { BaseResponse.onNext(it, result) }
                .catch { BaseResponse.onError(it, result) }
                .launchIn(this)
        }
    }

    override fun getAccountBeanAtLowVersion(token: String, result: AccountResult<AccountBean>) {
        CoroutineScope(Dispatchers.Main).launch {
            // The exchange response goes through checkResponse before map reads
            // tokenBean.data.token for the account request.
            flow { emit(api.exchangeNewToken(RequestParamsUtil.exchangeNewTokenParams(token))) }
                .checkResponse()
                .map { tokenBean ->
                    // Fetch the account with the new token and carry that token over to the account
                    api.getAccountBean(RequestParamsUtil.getAccountBeanParams(tokenBean.data.token)).also {
                        // The token is copied only when the account response succeeds and its data
                        // is non-null; otherwise the response reaches onNext unchanged.
                        if (it.isSuccess()) {
                            it.data?.token = tokenBean.data.token
                        }
                    }
                }.flowOn(Dispatchers.IO)
                .onEach { BaseResponse.onNext(it, result) }
                .catch { BaseResponse.onError(it, result) }
                .launchIn(this)
        }
    }

}
