/*
 * Holds one OPAccountConfig for the whole process and derives endpoint URLs, client credentials
 * and mode flags from it. setConfig must run before any other accessor, because reading the
 * lateinit config earlier throws UninitializedPropertyAccessException. In the release environment
 * the base, common and web URLs come from XORUtils.encrypt. Otherwise they come from the full-URL
 * overrides or from the suffix.
 */
package com.ixlalor.accountsdk.config

import android.content.Context
import com.ixlalor.accountsdk.utils.XORUtils

object OPAccountConfigProxy {

    private lateinit var config: OPAccountConfig

    @JvmStatic
    fun setConfig(config: OPAccountConfig){
        this.config = config
    }

    @JvmStatic
    fun baseUrl(): String {
        if (isRelease()) return XORUtils.encrypt("", 8)
        return config.fullBaseUrl ?: "https://gateway${config.suffix}.service.example/"
    }

    @JvmStatic
    fun commonUrl(): String {
        // Unlike baseUrl, this ignores fullBaseUrl.
        return if(isRelease()) XORUtils.encrypt("", 8)
        else "https://gateway${config.suffix}.service.example/"
    }

    @JvmStatic
    fun context(): Context = config.context

    @JvmStatic
    fun webUrl():String{
        if (isRelease()) return XORUtils.encrypt("", 8)
        return config.fullWebUrl ?: "https://account${config.suffix}.portal.example/"
    }

    @JvmStatic
    fun accountLoginUrl(): String {
        return webUrl() + "account/sdk/login"
    }

    @JvmStatic
    fun accountSettingUrl():String{
        return webUrl() + "account/sdk/setting"
    }

    @JvmStatic
    fun accountHeyAuthUrl(token: String): String {
        // Without fullWebUrl, token "abc" yields "...account/sdk/login#auth?token=abc"; with it,
        // the path gains a slash before "#".
        if (null == config.fullWebUrl)
            return "${webUrl()}account/sdk/login#auth?token=$token"
        else
            return "${webUrl()}account/sdk/login/#auth?token=$token"

    }

    @JvmStatic
    fun clientId(): String = config.clientId

    @JvmStatic
    fun clientSecret(): String = config.clientSecret

    @JvmStatic
    fun privateKey(): String = config.privateKey

    @JvmStatic
    fun isOverSea() = true

    @JvmStatic
    fun isRelease(): Boolean {
        // Every environment other than RELEASE is treated as non-release.
        return config.environment == EnvironmentMode.RELEASE
    }

    @JvmStatic
    fun openLog() = config.openLog()

    @JvmStatic
    fun loginMode(): LoginMode = config.loginMode

}
