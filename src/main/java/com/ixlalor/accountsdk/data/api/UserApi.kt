/*
 * Declares Retrofit form-POST endpoints for the account service, each sending the given map as
 * form fields. The default url is evaluated per Kotlin call, so it follows the current config.
 * getAccountBean and exchangeNewToken share the router path and differ only in response type.
 * requestOauth returns a Call the caller must execute or enqueue.
 */
package com.ixlalor.accountsdk.data.api

import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.data.bean.AccountBean
import com.ixlalor.accountsdk.data.bean.AlitaOauthBean
import com.ixlalor.accountsdk.data.bean.NewtokenBean
import com.ixlalor.accountsdk.https.response.BaseResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface UserApi {

    @FormUrlEncoded
    @POST
    suspend fun getAccountBean(
        @FieldMap header: Map<String, String>,
        @Url url: String = OPAccountConfigProxy.baseUrl() + "v2/api/router"
    ): BaseResponse<AccountBean>

    @FormUrlEncoded
    @POST
    fun requestOauth(
        @FieldMap header: Map<String, String>,
        @Url url: String = OPAccountConfigProxy.baseUrl() + "v2/oauth/token"
    ): Call<AlitaOauthBean>

    @FormUrlEncoded
    @POST
    suspend fun exchangeNewToken(
        @FieldMap header: Map<String, String>,
        @Url url: String = OPAccountConfigProxy.baseUrl() + "v2/api/router"
    ): BaseResponse<NewtokenBean>
}
