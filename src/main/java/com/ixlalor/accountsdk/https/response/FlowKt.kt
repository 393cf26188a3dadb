/*
 * Adds a flow operator that turns failed BaseResponse items into exceptions.
 */
package com.ixlalor.accountsdk.https.response

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.checkResponse(): Flow<T> {
    return flow {
        collect {
            // Items that are not a BaseResponse, and successful responses, pass through unchanged;
            // a failure ends collection of the whole flow.
            if (it is BaseResponse<*> && !it.isSuccess()) {
                throw BusinessException(it.errCode, it.errMsg)
            }
            emit(it)
        }
    }
}
