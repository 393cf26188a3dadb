/*
 * Each call posts the caller's signed fields as a URL-encoded form. It suspends until the
 * gateway's BaseResponse arrives, typed by what that method returns.
 */
package com.ixlalor.accountsdk.data.api

import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.data.bean.AlitaDomainBean
import com.ixlalor.accountsdk.data.bean.CheckHepAuthBean
import com.ixlalor.accountsdk.https.response.BaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The gateway calls of AppRemoteDataSource; like UserApi, each is a signed form to the router,
 * named by its "method" field.
 */
interface AppApi {

    /**
     * The url defaults to the router under baseUrl(), read again at each call, so a base address
     * set later still applies; passing a url replaces it.
     */
    @FormUrlEncoded
    @POST
    suspend fun requestAlitaDomain(
        @FieldMap header: Map<String, String>,
        @Url url: String = OPAccountConfigProxy.baseUrl() + "v2/api/router"
    ): BaseResponse<AlitaDomainBean>

    @FormUrlEncoded
    @POST
    suspend fun requestCheckHepAuth(
        @FieldMap header: Map<String, String>,
        @Url url: String = OPAccountConfigProxy.baseUrl() + "v2/api/router"
    ): BaseResponse<CheckHepAuthBean>

    /**
     * The response data here is a bare string, not a bean.
     */
    @FormUrlEncoded
    @POST
    suspend fun requestHepAuth(
        @FieldMap header: Map<String, String>,
        @Url url: String = OPAccountConfigProxy.baseUrl() + "v2/api/router"
    ): BaseResponse<String>
}
