/*
 * Holds the named actions that the login page's script can call through LoginBridge. Each action
 * takes the parsed request and the optional callback and returns a ScriptResponseBody as JSON.
 * Event actions read fields from the request's params JSON and forward them to the callback. The
 * GET_ actions build a small JSON object from app or repository values without touching the
 * callback. The init block passes each action's name and parameter types to getMethod.
 */
package com.ixlalor.accountsdk.ui.login.bridge

import com.ixlalor.accountsdk.base.bridge.BaseBridgeHandler
import com.ixlalor.accountsdk.base.bridge.ScriptRequestBody
import com.ixlalor.accountsdk.base.bridge.ScriptResponseBody
import com.ixlalor.accountsdk.config.OPAccountConfigProxy
import com.ixlalor.accountsdk.data.repository.app.AppRepository
import com.ixlalor.accountsdk.utils.JsonUtils
import com.ixlalor.accountsdk.utils.OPUtils
import org.json.JSONObject

class LoginBridgeHandler : BaseBridgeHandler() {

    /**
     * Each name here matches a function below that takes (ScriptRequestBody?,
     * LoginBridgeCallBack?). A new action needs both a function of that shape and its own
     * getMethod entry.
     */
    init {
        getMethod(
            "LOGIN_SUCCESS",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "LOGIN_CANCEL",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "FINISH_LOGIN_PAGE",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "FORCE_LOGOUT_ACCOUNT",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "SHOW_TOAST",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "HEY_AUTH_SUCCESS",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "GET_COMMON_HEADER",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "GET_SYSTEM_LANGUAGE",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "CONTROL_LOAD_VIEW",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "START_NORMAL_ACTIVITY",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "GET_HEY_TOKEN",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
        getMethod(
            "GET_ALITA_DOMAIN",
            LoginBridgeHandler::class.java,
            ScriptRequestBody::class.java,
            LoginBridgeCallBack::class.java
        )
    }

    /**
     * params must hold both token and info, because org.json getString throws if either is missing
     * and LoginBridge turns that into a 500 response. A null callback skips the event but still
     * returns an empty success response.
     */
    @Suppress("UNUSED")
    fun LOGIN_SUCCESS(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        val data = JSONObject(body?.params)
        back?.onLoginSuccess(
            data.getString("token"),
            data.getString("info")
        )
        return ScriptResponseBody("", "").toJson()
    }

    /**
     * Ignores the request body and only signals the callback.
     */
    @Suppress("UNUSED")
    fun LOGIN_CANCEL(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        back?.onLoginCancel()
        return ScriptResponseBody("", "").toJson()
    }

    @Suppress("UNUSED")
    fun FINISH_LOGIN_PAGE(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        back?.finishLoginPage()
        return ScriptResponseBody("", "").toJson()
    }

    /**
     * Passes the script's forced logout to the callback's loginout.
     */
    @Suppress("UNUSED")
    fun FORCE_LOGOUT_ACCOUNT(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        back?.loginout()
        return ScriptResponseBody("", "").toJson()
    }

    /**
     * Needs a toast key in params.
     */
    @Suppress("UNUSED")
    fun SHOW_TOAST(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        val data = JSONObject(body?.params)
        back?.showToast(data.getString("toast"))
        return ScriptResponseBody("", "").toJson()
    }

    /**
     * Needs a token key in params, and only the token is forwarded.
     */
    @Suppress("UNUSED")
    fun HEY_AUTH_SUCCESS(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        val data = JSONObject(body?.params)
        back?.onHeyAuthSuccess(data.getString("token"))
        return ScriptResponseBody("", "").toJson()
    }

    /**
     * Builds a packageName and appName object from the configured context. The request and
     * callback are not used.
     */
    @Suppress("UNUSED")
    fun GET_COMMON_HEADER(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        val data = JsonUtils.buildJsonString(
            "packageName",
            OPAccountConfigProxy.context().packageName,
            "appName",
            OPUtils.getCurrentAppName(OPAccountConfigProxy.context())
        )
        return ScriptResponseBody("", data).toJson()
    }

    /**
     * Wraps the current language in a lang field.
     */
    @Suppress("UNUSED")
    fun GET_SYSTEM_LANGUAGE(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        val data = JsonUtils.buildJsonString("lang", OPUtils.getLanguage())
        return ScriptResponseBody("", data).toJson()
    }

    /**
     * getBoolean accepts a JSON boolean or the strings true and false in any case. Any other value
     * throws.
     */
    @Suppress("UNUSED")
    fun CONTROL_LOAD_VIEW(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        val data = JSONObject(body?.params)
        back?.controlLoading(data.getBoolean("show"))
        return ScriptResponseBody("", "").toJson()
    }

    /**
     * Passes the url from params to the callback.
     */
    @Suppress("UNUSED")
    fun START_NORMAL_ACTIVITY(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        val data = JSONObject(body?.params)
        back?.startNormalActivity(data.getString("url"))
        return ScriptResponseBody("", "").toJson()
    }

    /**
     * Reads hepToken from the AppRepository instance at call time. Nothing is cached in this
     * class.
     */
    @Suppress("UNUSED")
    fun GET_HEY_TOKEN(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        val data = JsonUtils.buildJsonString("token", AppRepository.getInstance().hepToken)
        return ScriptResponseBody("", data).toJson()
    }

    /**
     * Reads alitaDomain at call time and wraps it in a domain field.
     */
    @Suppress("UNUSED")
    fun GET_ALITA_DOMAIN(body: ScriptRequestBody?, back: LoginBridgeCallBack?): String {
        val data = JsonUtils.buildJsonString("domain", AppRepository.getInstance().alitaDomain)
        return ScriptResponseBody("", data).toJson()
    }
}
