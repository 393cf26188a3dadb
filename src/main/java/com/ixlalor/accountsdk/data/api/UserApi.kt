package com.ixlalor.accountsdk.data.api

import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.data.bean.AccountBean
import com.ixlalor.accountsdk.data.bean.AlitaOauthBean
import com.ixlalor.accountsdk.data.bean.NewtokenBean
import com.ixlalor.accountsdk.https.response.BaseResponse
import to.b_2
import xo.d_2
import xo.e_2
import xo.o_2
import xo.y_2

interface UserApi {

    @e_2
    @o_2
    suspend fun getAccountBean(
        @d_2 header: MutableMap<String, String>,
        @y_2 url: String = OPAccountConfigProxy.baseUrl() + "v2/api/router"
    ): BaseResponse<AccountBean>

    @e_2
    @o_2
    fun requestOauth(
        @d_2 header: MutableMap<String, String>,
        @y_2 url: String = OPAccountConfigProxy.baseUrl() + "v2/oauth/token"
    ): b_2<AlitaOauthBean>

    @e_2
    @o_2
    suspend fun exchangeNewToken(
        @d_2 header: MutableMap<String, String>,
        @y_2 url: String = OPAccountConfigProxy.baseUrl() + "v2/api/router"
    ): BaseResponse<NewtokenBean>
}
