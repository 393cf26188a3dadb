/*
 * Builds the parameter maps for the SDK's gateway and OAuth requests. Each gateway builder starts
 * from AlitaRequest.addAlitaParams with a method name, adds call-specific fields to the common
 * object from addCommonParams, and stores that object serialized as a string under biz_content.
 * requestOauthParams differs: it returns a plain map of client-credentials fields read from
 * OPAccountConfigProxy, with no biz_content.
 */
package com.ixlalor.accountsdk.https.request

import com.ixlalor.accountsdk.config.OPAccountConfigProxy

import java.util.HashMap

object RequestParamsUtil {
    fun getAccountBeanParams(token: String?): Map<String, String> {
        val request = AlitaRequest.addAlitaParams("user.get.internal")
        val bizContent = AlitaRequest.addCommonParams()
        bizContent.addProperty("token", token)
        // biz_content carries the JSON as one string value, so the map stays String to String.
        request["biz_content"] = bizContent.toString()
        return request
    }

    fun requestHepAuth(data: HepAuthData?): Map<String, String> {
        val request = AlitaRequest.addAlitaParams("sdk.heytap.authlogin")
        val bizContent = AlitaRequest.addCommonParams()
        bizContent.addProperty("packageName", data?.packageName)
        bizContent.addProperty("token", data?.token)
        // login is the only non-string field, added as a boolean inside the JSON.
        bizContent.addProperty("login", data?.login)
        bizContent.addProperty("countryCode", data?.countryCode)
        request["biz_content"] = bizContent.toString()
        return request
    }

    fun requestCheckHepAuth(token: String?): Map<String, String> {
        val request = AlitaRequest.addAlitaParams("account.mob.token.auth")
        val bizContent = AlitaRequest.addCommonParams()
        bizContent.addProperty("token", token)
        request["biz_content"] = bizContent.toString()
        return request
    }

    fun requestAlitaDomainParams(countryCode: String?): Map<String, String> {
        val request = AlitaRequest.addAlitaParams("router.mapping.gateway")
        val bizContent = AlitaRequest.addCommonParams()
        bizContent.addProperty("countryCode", countryCode)
        request["biz_content"] = bizContent.toString()
        return request
    }

    fun requestOauthParams(): Map<String, String> {
        // The client id and secret sit directly in the map, not inside a biz_content JSON string.
        val params = HashMap<String, String>()
        params["grant_type"] = "client_credentials"
        params["client_id"] = OPAccountConfigProxy.clientId()
        params["client_secret"] = OPAccountConfigProxy.clientSecret()
        return params
    }

    fun exchangeNewTokenParams(token: String?): Map<String, String> {
        val request = AlitaRequest.addAlitaParams("account.mob.token.exchange")
        val bizContent = AlitaRequest.addCommonParams()
        bizContent.addProperty("token", token)
        request["biz_content"] = bizContent.toString()
        return request
    }

    /**
     * Fields are non-null, yet requestHepAuth takes a nullable HepAuthData and reads each field
     * with ?., so a null argument passes null for every field.
     */
    data class HepAuthData(
        val packageName: String,
        val token: String,
        val login: Boolean,
        val countryCode: String
    )
}
