/*
 * Sends three app-level requests through AppApi and returns each outcome through an AccountResult
 * callback rather than a return value. Each method builds its parameters with RequestParamsUtil
 * and wraps the single api call in a cold flow. flowOn moves that call to IO, and the result is
 * delivered on Main through BaseResponse.onNext, or BaseResponse.onError if something throws.
 * Every method returns at once, and the only state the methods share is the api field.
 */
package com.ixlalor.accountsdk.data.repository.app

import com.ixlalor.accountsdk.data.AccountResult
import com.ixlalor.accountsdk.data.api.AppApi
import com.ixlalor.accountsdk.data.bean.AlitaDomainBean
import com.ixlalor.accountsdk.data.bean.CheckHepAuthBean
import com.ixlalor.accountsdk.https.request.RequestParamsUtil
import com.ixlalor.accountsdk.https.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class AppRemoteDataSource(private val api: AppApi) : IAppRemoteDataSource {

    override fun requestAlitaDomain(region: String?, result: AccountResult<AlitaDomainBean>) {
        // Each call gets its own Main scope, so the callbacks run on Main, while flowOn moves only
        // the emit block upstream of it onto IO.
        CoroutineScope(Dispatchers.Main).launch {
            flow {
                // Building the parameters also happens inside the flow, so it runs on IO too.
                emit(api.requestAlitaDomain(RequestParamsUtil.requestAlitaDomainParams(region)))
            }
                .flowOn(Dispatchers.IO)
                .onEach { BaseResponse.onNext(it, result) }
                .catch { BaseResponse.onError(it, result) }
                .launchIn(this)
        }
    }

    override fun requestCheckHepAuth(token: String?, result: AccountResult<CheckHepAuthBean>) {
        CoroutineScope(Dispatchers.Main).launch {
            flow {
                // catch comes after onEach, so an exception thrown inside onNext is also sent to
                // onError.
                emit(api.requestCheckHepAuth(RequestParamsUtil.requestCheckHepAuth(token)))
            }
                .flowOn(Dispatchers.IO)
                .onEach { BaseResponse.onNext(it, result) }
                .catch { BaseResponse.onError(it, result) }
                .launchIn(this)
        }
    }

    /**
     * A null requestData is passed unchanged to RequestParamsUtil.requestHepAuth.
     */
    override fun requestHepAuth(requestData: RequestParamsUtil.HepAuthData?, result: AccountResult<String>) {
        CoroutineScope(Dispatchers.Main).launch {
            flow {
                emit(api.requestHepAuth(RequestParamsUtil.requestHepAuth(requestData)))
            }
                .flowOn(Dispatchers.IO)
                .onEach { BaseResponse.onNext(it, result) }
                .catch { BaseResponse.onError(it, result) }
                .launchIn(this)
        }

    }
}
